/*
 * Maps a style name to its toast layout resource; NORMAL is the only style.
 */
package com.evvonix.cptant.core.toast

import com.evvonix.cptant.core.R

enum class ToastStyle(val layoutId: Int) {
    NORMAL(R.layout.layout_toast_view);
}
