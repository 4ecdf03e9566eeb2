/*
 * Splits a URL into its query part and then into a key-to-value map, with getQueryString feeding
 * parseQueryParams.
 */
package com.evvonix.cptant.core.utils

object UrlParamUtils {
    // 解析 URL 文件路径中的所有参数并返回参数列表
    fun parseQueryParams(strURL: String): Map<String, String> {
        val mapRequest: MutableMap<String, String> = HashMap()
        val queryString = getQueryString(strURL) ?: return mapRequest
        // For "a?x=1&y=&z&x=2" this gives x to "2", y to "" and z to "". The split drops a
        // trailing empty value, a later duplicate key overwrites an earlier one, and text after a
        // second "=" is ignored.
        val arrSplit = queryString.split("[&]".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        for (strSplit in arrSplit) {
            val arrSplitEqual = strSplit.split("[=]".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            //解析出键值
            if (arrSplitEqual.size > 1) {
                //正确解析
                mapRequest[arrSplitEqual[0]] = arrSplitEqual[1]
            } else if (arrSplitEqual.isNotEmpty() && arrSplitEqual[0] != "") {
                //只有参数没有值，值记为空字符串
                mapRequest[arrSplitEqual[0]] = ""
            }
        }
        return mapRequest
    }

    // 去掉 URL 中的路径，留下请求参数部分
    fun getQueryString(strURL: String): String? {
        val strAllParam: String
        val arrSplit = strURL.trim { it <= ' ' }.split("[?]".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // Only the piece between the first and second "?" is returned, and "a?" gives null because
        // the split drops the empty tail.
        if (strURL.trim { it <= ' ' }.length > 1 && arrSplit.size > 1) {
            if (arrSplit[1] != null) {
                strAllParam = arrSplit[1]
                return strAllParam
            }
        }
        return null
    }
}
