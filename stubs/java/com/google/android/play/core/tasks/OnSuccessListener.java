// Stand-in for Play Core's OnSuccessListener: told a Task's result when it has succeeded.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {

    void onSuccess(ResultT result);
}
