/*
 * Holds the phone, code key and code value as plain mutable fields and sends every network call to
 * a LoginRepository created on first use. requestVerifyCode runs in viewModelScope and publishes
 * the result through verifyCodeResult, while the suspend methods return the raw BaseResponse to
 * the caller. countDownCoroutines runs a once-per-second countdown that does not depend on any
 * request.
 */
package com.evvonix.cptant.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.LoginInfoBean
import com.evvonix.cptant.login.repository.LoginRepository
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ktx.asChain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VerifyViewModel : BaseViewModel() {
    /**
     * The repository is only built when loginRepository is first read, so no instance exists until
     * a request method runs.
     */
    private val repositoryLazy = lazy { LoginRepository() }
    private val loginRepository: LoginRepository
        get() = repositoryLazy.value

    val verifyCodeResult = MutableLiveData<String>()

    var phone: String = ""
    var codeKey: String = ""
    var codeValue: String = ""

    fun requestVerifyCode(phone: String, codeType: Int) {
        viewModelScope.launch {
            loginRepository.getVerifyCode(phone, codeType).asChain().onSuccess {
                val data = it.result
                // A successful response with a null result leaves verifyCodeResult unchanged, so
                // observers get no new value.
                if (data != null) {
                    verifyCodeResult.value = data
                }
            }.onError {
            }.action()
        }
    }

    // 直接转发到仓库的挂起接口
    suspend fun fetchVerifyCode(phone: String, codeType: Int): BaseResponse<String> =
        loginRepository.getVerifyCode(phone, codeType)

    suspend fun loginByCode(phone: String, codeKey: String, codeValue: String): BaseResponse<LoginInfoBean> =
        loginRepository.onLoginFromCode(phone, codeKey, codeValue)

    suspend fun loginByPassword(account: String, password: String): BaseResponse<LoginInfoBean> =
        loginRepository.onLoginFromPwd(account, password)

    suspend fun loginByToken(token: String): BaseResponse<LoginInfoBean> =
        loginRepository.oneKeyLogin(token)

    suspend fun resetPassword(phone: String, codeKey: String, codeValue: String, newPassword: String): BaseResponse<String> =
        loginRepository.resetPwd(phone, codeKey, codeValue, newPassword)

    suspend fun checkVerifyCode(phone: String, codeKey: String, codeValue: String): BaseResponse<String> =
        loginRepository.verifyPhoneCode(phone, codeKey, codeValue)

    fun countDownCoroutines(
        countdownTime: Int = 60,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = viewModelScope
    ): Job {
        return flow {
            // downTo includes zero, so the default of 60 emits 61 values, 60 through 0, one second
            // apart.
            for (i in countdownTime downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion {
                // onCompletion also fires when the returned Job or its scope is cancelled, so
                // onFinish can run before the count reaches zero.
                onFinish()
            }
            .onEach {
                // The later flowOn(Dispatchers.Main) runs both onTick and onFinish on the main
                // thread, while the counting loop stays on Default.
                onTick(it)
            }
            .flowOn(Dispatchers.Main)
            .catch {
            }
            .launchIn(scope)
    }
}
