/*
 * Lists three edit types; the enum holds no data of its own.
 */
package com.evvonix.cptant.core.widget.dialog

enum class RegisterEditType {
    WECHAT,
    INVITE,
    SIGNATURE,
    ;
}
