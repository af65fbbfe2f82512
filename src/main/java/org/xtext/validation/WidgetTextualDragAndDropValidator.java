/*
 * Validates a textual drag-and-drop widget whose first element is a list of term/definition
 * records. validate runs the inherited widget checks first, and check inspects the content only
 * when those report nothing. check flags an empty list and asks TextValidator about each term and
 * definition. It also reports repeated terms or repeated definitions, raising every one of its own
 * issues on the widget's widgetelements feature.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Conversions;

import upctforma.ContentElement;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class WidgetTextualDragAndDropValidator extends WidgetValidator {
	private List<ValidatorIssue> check(final Widget w) {
		ArrayList<ValidatorIssue> _xblockexpression = null;
		{
			final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
			// Only the first widget element is read, and it is cast to ListValue without a type
			// test, so any other element type throws ClassCastException here.
			final ContentElement content = w.getWidgetelements().get(0);
			final ListValue list = ((ListValue) content);
			final EList<ContentElement> listValues = list.getListvalues();
			final TextValidator textValidator = new TextValidator();
			boolean _isEmpty = ((List<ContentElement>)Conversions.doWrapArray(listValues)).isEmpty();
			// An empty list is reported, but checking goes on: the loop then runs zero times, and
			// neither duplicate check can fire.
			if (_isEmpty) {
				final EStructuralFeature feature = w.eClass().getEStructuralFeature("widgetelements");
				final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "The widget must have at least a couple of terms and their definition", w, feature, 0);
				issues.add(issue);
			}
			final ArrayList<String> textTerms = new ArrayList<String>();
			final ArrayList<String> textDefinitions = new ArrayList<String>();
			for (final ContentElement ce : listValues) {
				{
					// Each entry must be a record whose field 0 holds the term and field 1 the
					// definition, both as Text.
					final RecordValue record = ((RecordValue) ce);
					final Text term = ((Text) record.getRecordvalues().get(0).getFieldvalue());
					final Text definition = ((Text) record.getRecordvalues().get(1).getFieldvalue());
					issues.addAll(textValidator.checkHasNonSpaceOrEmptyText(term));
					issues.addAll(textValidator.checkHasNonSpaceOrEmptyText(definition));
					// Trimmed HTML is collected, so "cat" and " cat " count as the same term in
					// the duplicate check below.
					textTerms.add(term.getHtml().trim());
					textDefinitions.add(definition.getHtml().trim());
				}
			}
			// A set smaller than the list means some entry is repeated
			boolean _notEquals = (new HashSet<String>(textTerms).size() != textTerms.size());
			if (_notEquals) {
				final EStructuralFeature feature_1 = w.eClass().getEStructuralFeature("widgetelements");
				final ValidatorIssue issue_1 = new ValidatorIssue(IssueSeverity.ERROR, "The terms cannot be repeated", w, feature_1, 0);
				issues.add(issue_1);
			}
			boolean _notEquals_1 = (new HashSet<String>(textDefinitions).size() != textDefinitions.size());
			if (_notEquals_1) {
				final EStructuralFeature feature_2 = w.eClass().getEStructuralFeature("widgetelements");
				final ValidatorIssue issue_2 = new ValidatorIssue(IssueSeverity.ERROR, "The definitions cannot be repeated", w, feature_2, 0);
				issues.add(issue_2);
			}
			_xblockexpression = issues;
		}
		return _xblockexpression;
	}
	
	@Override
	public List<ValidatorIssue> validate(final EObject obj) {
		final Widget w = ((Widget) obj);
		final List<ValidatorIssue> issues = super.validate(w);
		// Content checks run only when the base widget checks passed, since check casts elements
		// to fixed types without guarding them.
		boolean _isEmpty = issues.isEmpty();
		if (_isEmpty) {
			final List<ValidatorIssue> checkIssues = this.check(w);
			issues.addAll(checkIssues);
		}
		return issues;
	}
}
