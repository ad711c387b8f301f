package vn.com.cyretro.emisparent.enties

import ic.c_2

class ViewPostParam(
    @field:c_2("Name") var name: String? = null,
    @field:c_2("NickName") var nickName: String? = null
)
