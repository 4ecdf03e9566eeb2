package com.evvonix.cptant.core.widget.dialog

import com.evvonix.cptant.core.base.BaseDialog

/**
 * Has no public constructor. It hands BaseDialog a null context and 0.
 */
class DefaultDialog protected constructor() : BaseDialog(null, 0)
