// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.application;

public class ApplicationManager {
	public static Application getApplication() {
		// Runs the action directly, without IntelliJ's write lock.
		return Runnable::run;
	}
}
