/*
 * Declares a view model that adds nothing beyond what BaseViewModel provides.
 */
package com.ralvovo.hdwjc.ui.activity.classplay

import com.ralvovo.hdwjc.base.BaseViewModel

class ClassPlayDetailViewModel : BaseViewModel() {
}
