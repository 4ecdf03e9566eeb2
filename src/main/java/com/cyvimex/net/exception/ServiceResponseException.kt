package com.cyvimex.net.exception

/**
 * msg is non-null; a CODE_FROZEN_ACCOUNT code posts the frozen event instead of reaching NetToast.show.
 */
class ServiceResponseException(val code: Int, val msg: String) : RuntimeException()
