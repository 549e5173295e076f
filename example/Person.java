/*
 * Holds a name and an age, where only the age can be set, plus a static count.
 */
package example;

public class Person {
	static int count;

	private String name;
	private int age;

	public void setAge(int age) {
		this.age = age;
	}
}
