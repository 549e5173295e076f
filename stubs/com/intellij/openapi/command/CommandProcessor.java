// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.command;

import com.intellij.openapi.project.Project;

public class CommandProcessor {
	public static CommandProcessor getInstance() {
		return new CommandProcessor();
	}

	/**
	 * Only runs the command; IntelliJ also records it under its name so it can be undone.
	 */
	public void executeCommand(Project project, Runnable command, String name, Object groupId) {
		command.run();
	}
}
