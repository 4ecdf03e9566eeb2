/*
 * Runs a per-second countdown and forwards verification-code requests to its own VerifyRepository.
 * countDownCoroutines emits on IO, delivers ticks and finish on Main, and returns the launched Job
 * so callers can cancel it.
 */
package com.evvonix.cptant.core.vm

import androidx.lifecycle.viewModelScope

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.repository.VerifyRepository
import com.cyvimex.net.response.BaseResponse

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

class VerifyViewModel : BaseViewModel() {
    val repository = VerifyRepository()


    fun countDownCoroutines(
        countdownTime: Int = 60, onTick: (Int) -> Unit, onFinish: () -> Unit,
        scope: CoroutineScope = viewModelScope
    ): Job {
        // With countdownTime 3 this emits 3, 2, 1, 0 a second apart, then waits one more second
        // before completing, so onFinish fires about four seconds after start; onCompletion also
        // fires it when the Job is cancelled.
        return flow {
            // 从countdownTime开始倒计时
            for (i in countdownTime downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.IO).onCompletion {
            // 倒计时结束
            onFinish.invoke()
        } // 在上游发射时指定上下文IO协程执行  通过flowOn前的操作符都会在IO协程执行
            .onEach {
                onTick(it)
            }.flowOn(Dispatchers.Main).catch {
                // 发射时异常
            }.launchIn(scope)
    }

    suspend fun requestVerifyCode(phone: String, codeType: Int): BaseResponse<String> {
        return repository.getVerifyCode(phone, codeType)
    }

    suspend fun requestVerifyCodeNoPhone(
        type: Int
    ): BaseResponse<String> {
        return repository.sendVerifyCodeNoPhone(type)
    }
}
