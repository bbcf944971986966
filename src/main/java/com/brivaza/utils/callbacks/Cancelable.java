/*
 * Contract for work that can be cancelled and asked whether it was.
 */
package com.brivaza.utils.callbacks;

public interface Cancelable {
    public void cancel();
    public boolean isCancel();
}
