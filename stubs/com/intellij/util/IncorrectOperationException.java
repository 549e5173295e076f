// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.util;

/**
 * Has only the no-argument constructor, unlike IntelliJ's message and cause ones.
 */
public class IncorrectOperationException extends RuntimeException {
}
