/*
 * Wraps the auth endpoints of UserAuthApi as suspend calls, each run through BaseRepository's
 * executeHttp and returning a BaseResponse. The two submission calls build the same four-key map,
 * convert it to a request body inside the executeHttp block, and post it. The list calls either
 * forward a caller's map or take no arguments.
 */
package com.evvonix.cptant.auth.repository

import com.evvonix.cptant.core.api.UserAuthApi
import com.evvonix.cptant.core.bean.AuthPowerBean
import com.evvonix.cptant.core.bean.AuthStateBean
import com.evvonix.cptant.core.bean.ChoicenessAuthResultBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

class UserAuthRepository : BaseRepository() {

    suspend fun choicenessAuth(
        isAvatar: Boolean,
        inttype: Int,
        userimgfileid: String,
        filesIds: Array<Long>
    ): BaseResponse<ChoicenessAuthResultBean> {
        val hashMap = hashMapOf<String, Any>()
        // The flag and the type are sent as strings, so true becomes "true" and 3 becomes "3",
        // while filesIds stays a Long array.
        hashMap["isAvatar"] = isAvatar.toString()
        hashMap["inttype"] = inttype.toString()
        hashMap["userimgfileid"] = userimgfileid
        hashMap["filesIds"] = filesIds
        return executeHttp {
            // The map is converted to a request body inside the executeHttp lambda, not before the
            // call.
            val requestBody = hashMap.convertToRequestBody2()
            NetManager.getApiService(UserAuthApi::class.java).choicenessAuth(requestBody)
        }
    }

    suspend fun realAuth(
        isAvatar: Boolean,
        inttype: Int,
        userimgfileid: String,
        filesIds: Array<Long>
    ): BaseResponse<Int> {
        // Uses the same map layout as choicenessAuth; only the endpoint and the Int result differ.
        val hashMap = hashMapOf<String, Any>()
        hashMap["isAvatar"] = isAvatar.toString()
        hashMap["inttype"] = inttype.toString()
        hashMap["userimgfileid"] = userimgfileid
        hashMap["filesIds"] = filesIds
        return executeHttp {
            val requestBody = hashMap.convertToRequestBody2()
            NetManager.getApiService(UserAuthApi::class.java).realAuth(requestBody)
        }
    }

    /**
     * The caller's map is passed to authPowerList as given, with no keys added or converted.
     */
    suspend fun authPowerList(map: HashMap<String, Any>): BaseResponse<List<AuthPowerBean>> =
        executeHttp {
            NetManager.getApiService(UserAuthApi::class.java).authPowerList(map)
        }

    suspend fun getAuthState(): BaseResponse<List<AuthStateBean>> =
        executeHttp {
            NetManager.getApiService(UserAuthApi::class.java).getAuthState()
        }

}
