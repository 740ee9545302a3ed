package com.ralvovo.hdwjc.http

/*自定义异常类*/
class ApiException(var code: Int, override var message: String) : RuntimeException()
