package com.ralvovo.hdwjc.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the view models: runs requests on the main thread in viewModelScope, so blocks may set
 * LiveData values directly, and tells the page when to show its loading dialog.
 */
abstract class BaseViewModel : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()

    /**
     * True while a request that asked for the loading dialog runs; BaseVmActivity and
     * BaseVmFragment show and hide the dialog from it.
     */
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Runs block; any error goes to error instead of propagating.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        // Hands off to the full form with an empty finally block, so both forms share one loading
        // and error path.
        launch(block, error, isShowDialog) {}
    }

    /**
     * Same as the other form, under other names, with a block that runs at the end either way.
     */
    fun launch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        failBlock: suspend CoroutineScope.(Throwable) -> Unit = {},
        showLoading: Boolean = true,
        finallyBlock: suspend CoroutineScope.() -> Unit = {}
    ) {
        viewModelScope.launch {
            if (showLoading) _loading.value = true
            try {
                tryBlock()
            } catch (e: Throwable) {
                e.printStackTrace()
                failBlock(e)
            } finally {
                // The flag is reset before finallyBlock, so the dialog hides even if finallyBlock
                // throws.
                if (showLoading) _loading.value = false
                finallyBlock()
            }
        }
    }
}
