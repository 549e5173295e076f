/*
 * Produces a setter for a field by filling a Velocity template with names derived from the field,
 * then parsing the text into a PSI method with the element factory. The generated body compares
 * old and new values with safeEquals and calls fireEvent with a PropertyChangedEvent keyed by the
 * field's name constant. The target class must therefore supply those members and the constant.
 */
package org.tellevik.binding.plugin.intellij.psihelper;

import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;

import java.io.StringWriter;

import org.apache.commons.lang.WordUtils;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.tellevik.binding.plugin.intellij.Utils;

public class SetterCreator {
	private PsiField field;
	private PsiElementFactory factory;

	public SetterCreator(PsiField field, PsiElementFactory factory) {
		this.field = field;
		this.factory = factory;
	}

	public PsiMethod createSetter() {
		Velocity.init();
		VelocityContext velocityContext = getVelocityContext();

		StringWriter st = new StringWriter();
		Velocity.evaluate(velocityContext, st, "", getSetterTemplate());

		return factory.createMethodFromText(st.toString(), null);
	}

	private VelocityContext getVelocityContext() {
		VelocityContext velocityContext = new VelocityContext();

		String typeName = field.getType().getPresentableText();
		// The event's type argument must be a reference type, so a primitive field type is swapped
		// for the wrapper name from Utils.convertPrimitiveToWrapper, while the parameter and
		// oldValue keep the primitive.
		String refTypeName = Utils.isPrimitiveField(field) ? Utils.convertPrimitiveToWrapper(typeName) : typeName;
		velocityContext.put("capitalizedName", WordUtils.capitalize(field.getName()));
		velocityContext.put("typeName", typeName);
		velocityContext.put("refTypeName", refTypeName);
		velocityContext.put("fieldName", field.getName());
		velocityContext.put("fieldNameUpperCase", Utils.camelToUpperCase(field.getName()));
		return velocityContext;
	}

	private String getSetterTemplate() {
		return "public void set$capitalizedName($typeName $fieldName) { " +
				"$typeName oldValue = this.$fieldName;" +
				"if (!safeEquals(oldValue, $fieldName)) {" +
				"this.$fieldName = $fieldName;" +
				"fireEvent(new PropertyChangedEvent<$refTypeName>($fieldNameUpperCase, oldValue, $fieldName));" +
				"}" +
				"}";
	}
}
