// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.ui;

public abstract class DialogWrapper {
	public static final int OK_EXIT_CODE = 0;
	public static final int CANCEL_EXIT_CODE = 1;

	protected int exitCode = CANCEL_EXIT_CODE;

	/**
	 * Abstract here, while IntelliJ's DialogWrapper shows the dialog itself in show().
	 */
	public abstract void show();

	public int getExitCode() {
		return exitCode;
	}
}
