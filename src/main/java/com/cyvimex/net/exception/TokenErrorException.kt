package com.cyvimex.net.exception

/**
 * handleHttpError passes msg to m_2.g when isShowErrorMsg is set and returns code and msg.
 */
class TokenErrorException(val code: Int, val msg: String?) : RuntimeException()
