/*
 * Offers an editor intention that adds a String constant for every non-static field lacking one,
 * anywhere inside a class of a module with the GWT facet. isAvailable only checks the caret's
 * surroundings. invoke finds the enclosing class again from the caret and hands it, with the
 * project's element factory, to BulkConstantCreator, which does the per-field checking and
 * inserting.
 */
package org.tellevik.binding.plugin.intellij.intention;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.codeInsight.intention.PsiElementBaseIntentionAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.IncorrectOperationException;

import org.tellevik.binding.plugin.intellij.Utils;
import org.tellevik.binding.plugin.intellij.psihelper.BulkConstantCreator;
import org.jetbrains.annotations.NotNull;

public class AllConstantsIntention extends PsiElementBaseIntentionAction implements IntentionAction {
	@Override
	public boolean isAvailable(@NotNull Project project, Editor editor, @NotNull PsiElement psiElement) {
		// Both tests must pass, and isInsideClass runs first, so the facet lookup is skipped when
		// the caret is outside any class.
		return isInsideClass(psiElement) && Utils.isInGWTFacetModule(psiElement);
	}

	@Override
	public void invoke(@NotNull Project project, Editor editor, PsiFile psiFile) throws IncorrectOperationException {
		PsiElement element = Utils.getElementUnderCaret(editor, psiFile);
		PsiClass clazz = getElementContainingClass(element);
		PsiElementFactory factory = JavaPsiFacade.getInstance(project).getElementFactory();
		BulkConstantCreator bulkConstantCreator = new BulkConstantCreator(clazz, factory);
		bulkConstantCreator.createConstantsForAllFields();
	}

	private boolean isInsideClass(PsiElement element) {
		return getElementContainingClass(element) != null;
	}

	private PsiClass getElementContainingClass(PsiElement element) {
		// Passing false makes the element itself count, so a caret on a class element returns that
		// class rather than an outer one.
		return PsiTreeUtil.getParentOfType(element, PsiClass.class, false);
	}

	@NotNull
	@Override
	public String getFamilyName() {
		return getText();
	}

	@NotNull
	@Override
	public String getText() {
		return "izi-gwt: generate constants for all fields";
	}
}
