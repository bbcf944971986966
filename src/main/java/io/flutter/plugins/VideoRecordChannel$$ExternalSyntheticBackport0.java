/*
 * Declares an empty final class with no fields or methods.
 */
package io.flutter.plugins;

public final class VideoRecordChannel$$ExternalSyntheticBackport0 {
}
