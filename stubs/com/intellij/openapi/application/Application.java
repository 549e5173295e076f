// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.application;

public interface Application {
	void runWriteAction(Runnable action);
}
