// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.project;

public class Project {
	/**
	 * Never disposed here.
	 */
	public boolean isDisposed() {
		return false;
	}
}
