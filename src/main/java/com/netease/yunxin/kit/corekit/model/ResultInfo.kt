package com.netease.yunxin.kit.corekit.model

/** 异步操作的结果 */
class ResultInfo<T>(val value: T?)
