// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.actionSystem;

public class DataKey<T> {
	private final String name;

	private DataKey(String name) {
		this.name = name;
	}

	/**
	 * Makes a new key on every call, while IntelliJ reuses a single key for each name.
	 */
	public static <T> DataKey<T> create(String name) {
		return new DataKey<T>(name);
	}

	public String getName() {
		return name;
	}

	@SuppressWarnings("unchecked")
	public T getData(DataContext dataContext) {
		return (T) dataContext.getData(name);
	}
}
