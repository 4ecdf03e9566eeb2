/*
 * Passes authentication requests from callers to a lazily created UserAuthRepository and returns
 * its BaseResponse results as they come. Both upload calls turn the list of file ids into an array
 * first. The public fields hold paging, mode and image-id state that this class itself never
 * reads.
 */
package com.evvonix.cptant.auth.vm

import com.evvonix.cptant.auth.repository.UserAuthRepository
import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.AuthPowerBean
import com.evvonix.cptant.core.bean.AuthStateBean
import com.evvonix.cptant.core.bean.ChoicenessAuthResultBean
import com.cyvimex.net.response.BaseResponse

class RealAuthViewModel : BaseViewModel() {

    /**
     * Built on the first request, not when the view model is created.
     */
    private val userAuthRepository: UserAuthRepository by lazy { UserAuthRepository() }

    var mode: Int = 0
    var pageIndex = -1
    var pendingType = -1
    var pageSize = -1
    var userImageFileId: String = ""

    suspend fun choicenessAuth(
        isAvatar: Boolean,
        inttype: Int,
        userimgfileid: String,
        files: MutableList<Long>
    ): BaseResponse<ChoicenessAuthResultBean> {
        // toTypedArray copies the ids, so editing files afterwards does not change this request.
        return userAuthRepository.choicenessAuth(isAvatar, inttype, userimgfileid, files.toTypedArray())
    }

    suspend fun realAuth(
        isAvatar: Boolean,
        inttype: Int,
        userimgfileid: String,
        files: MutableList<Long>
    ): BaseResponse<Int> {
        return userAuthRepository.realAuth(isAvatar, inttype, userimgfileid, files.toTypedArray())
    }

    suspend fun authPowerList(map: HashMap<String, Any>): BaseResponse<List<AuthPowerBean>> {
        // The map is handed on unchanged.
        return userAuthRepository.authPowerList(map)
    }

    suspend fun fetchAuthStates(): BaseResponse<List<AuthStateBean>> {
        return userAuthRepository.getAuthState()
    }
}
