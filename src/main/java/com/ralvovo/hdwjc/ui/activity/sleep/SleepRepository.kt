/*
 * An empty class with no members, which SleepViewModel creates lazily.
 */
package com.ralvovo.hdwjc.ui.activity.sleep

class SleepRepository {

}
