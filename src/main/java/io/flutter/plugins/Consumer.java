/*
 * Single-method callback that receives an operation's result value.
 */
package io.flutter.plugins;

interface Consumer<T> {
	void consume(T t);
}
