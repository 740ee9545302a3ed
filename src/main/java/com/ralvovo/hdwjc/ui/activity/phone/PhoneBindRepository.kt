/*
 * Declares an empty repository class that the phone-binding view model creates lazily.
 */
package com.ralvovo.hdwjc.ui.activity.phone

class PhoneBindRepository
