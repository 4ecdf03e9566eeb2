/*
 * Returns the given nullable Team unchanged as this suspend function's result.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team

internal suspend fun fetchTeamInfoResult(team: Team?) = team
