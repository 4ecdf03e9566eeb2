/*
 * Common parent for the app's view models; adds nothing to ViewModel.
 */
package com.evvonix.cptant.core.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
