package com.valdazo.klyz.removal.study.bean

/**
 * Reply of isCipher: whether the payment password (isCipher) and the real-name check (isuserAuth) are set, 1 = yes.
 */
class Cipherbean(
    var status: Int = 0,
    var msg: String? = null,
    var obj: IsCipherBean = IsCipherBean(0, 0)
)
