/*
 * Passes registration calls to two repositories: a random nickname request for a given sex, and a
 * user info update. The sex field starts at -1 and is not read here.
 */
package com.evvonix.cptant.login.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.repository.UserRepository
import com.evvonix.cptant.login.repository.RegistRepository
import com.cyvimex.net.response.BaseResponse

class RegistViewModel : BaseViewModel() {

     /**
      * Each repository is built on first access and reused for later calls.
      */
     val registRepository by lazy { RegistRepository() }

     val userRepository by lazy {
          UserRepository()
     }

     var sex = -1

     suspend fun getRandomNick(sex: Int): BaseResponse<String> {
          return registRepository.randomUserNick(sex)
     }

     /**
      * Returns the repository's result as is.
      */
     suspend fun updateUserInfo(params: List<OperationParam>): BaseResponse<Boolean> {
          return userRepository.updateUserInfo(params)
     }

}
