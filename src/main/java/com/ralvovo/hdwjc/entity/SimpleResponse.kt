package com.ralvovo.hdwjc.entity

/**
 * EventBus event without data.
 */
class SimpleResponse
