package com.evvonix.cptant.core.bean

/**
 * @Description:相片规格实体类
 */
class PhototypeBean
