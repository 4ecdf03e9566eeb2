package com.vivo.push.util

/** Stand-in for vivo's push exception. */
class VivoPushException(message: String? = null) : Exception(message)
