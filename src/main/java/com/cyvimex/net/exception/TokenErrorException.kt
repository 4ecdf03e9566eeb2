package com.cyvimex.net.exception

/**
 * handleHttpError passes msg to NetToast.show when isShowErrorMsg is set and returns code and msg.
 */
class TokenErrorException(val code: Int, val msg: String?) : RuntimeException()
