/*
 * Validates a true/false question widget whose first element is a record of three fields: the
 * question text, a list of answer options and the number of the correct option. validate runs the
 * inherited widget checks and calls check only when those report nothing. check first sets the
 * i18n locale from the enclosing ContentUnit's language and only then fetches the localized true
 * and false words, so the locale call must stay ahead of those lookups. It reports a wrong option
 * count, options that are not one of those words, two equal options, a correct number other than 1
 * or 2, and a blank question. Each issue is attached to the offending list, text or number rather
 * than to the widget.
 */
package org.xtext.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.generator.i18n;

import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.FieldValue;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class WidgetTrueFalseQuestionValidator extends WidgetValidator {
	private List<ValidatorIssue> check(final Widget w) {
		ArrayList<ValidatorIssue> _xblockexpression = null;
		{
			// getContainerOfType walks up the containment tree; the result and its language are
			// dereferenced directly, so the widget must sit inside a ContentUnit with a language
			// set.
			final ContentUnit cu = EcoreUtil2.<ContentUnit>getContainerOfType(w, ContentUnit.class);
			i18n.setLocale(cu.getLanguage().toString());
			final ArrayList<ValidatorIssue> issues = new ArrayList<ValidatorIssue>();
			final ContentElement content = w.getWidgetelements().get(0);
			final EList<FieldValue> rValues = ((RecordValue) content).getRecordvalues();
			final FieldValue fQuestion = rValues.get(0);
			final FieldValue fResponse = rValues.get(1);
			final FieldValue fCorrect = rValues.get(2);
			final TextValidator textValidator = new TextValidator();
			final String trueText = i18n.getMessage("TextTrue");
			final String falseText = i18n.getMessage("TextFalse");
			final List<String> validValues = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList(trueText, falseText));
			final ListValue list = ((ListValue) fResponse.getFieldvalue());
			// A wrong count is reported but does not stop checking: with one option the loop still
			// checks that option, and the pair comparison below is skipped.
			boolean _notEquals = (((List<ContentElement>)Conversions.doWrapArray(list.getListvalues())).size() != 2);
			if (_notEquals) {
				final EStructuralFeature feature = list.eClass().getEStructuralFeature("listvalues");
				final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, "TrueFalseQuestion must have exactly 2 options", list, feature);
				issues.add(issue);
			}
			final Function<ContentElement, Text> _function = (ContentElement lv) -> {
				return ((Text) lv);
			};
			final List<Text> texts = list.getListvalues().stream().map(_function).collect(Collectors.<Text>toList());
			for (final Text text : texts) {
				final Functions.Function1<String, Boolean> _function_1 = (String elem) -> {
					// Comparison is exact on the raw HTML, with no trimming or case folding, so
					// padding or a different letter case makes an option invalid.
					String _html = text.getHtml();
					return Boolean.valueOf(elem.equals(_html));
				};
				boolean _exists = IterableExtensions.<String>exists(validValues, _function_1);
				boolean _not = (!_exists);
				if (_not) {
					final Function<String, String> _function_2 = (String elem) -> {
						return (("\"" + elem) + "\"");
					};
					// Each valid value is wrapped in double quotes and joined by commas, so values
					// A and B give "A","B".
					final String message = String.format("Invalid option value. Must be one of the following: %s", validValues.stream().map(_function_2).collect(Collectors.joining(",")));
					final EStructuralFeature feature = text.eClass().getEStructuralFeature("html");
					final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, message, text, feature);
					issues.add(issue);
				}
			}
			// The option count is reported above; only compare when two options exist
			if (texts.size() >= 2) {
				// Only the first two options are compared; options beyond two are covered by the
				// count error alone.
				String _html = (texts.get(0)).getHtml();
				String _html_1 = (texts.get(1)).getHtml();
				boolean _equals = _html.equals(_html_1);
				if (_equals) {
					final Function<String, String> _function_3 = (String elem) -> {
						return (("\"" + elem) + "\"");
					};
					final String message = String.format("The options must have the following two values: %s", validValues.stream().map(_function_3).collect(Collectors.joining(",")));
					final EStructuralFeature feature = list.eClass().getEStructuralFeature("listvalues");
					final ValidatorIssue issue = new ValidatorIssue(IssueSeverity.ERROR, message, list, feature);
					issues.add(issue);
				}
			}
			final upctforma.Number nValue = ((upctforma.Number) fCorrect.getFieldvalue());
			// The nested tests amount to num not in {1, 2}: 1 and 2 pass, while 0 or 3 raise one
			// error on the num feature.
			if (nValue.getNum() != 1) {
				if (nValue.getNum() != 2) {
					final EStructuralFeature feature_1 = nValue.eClass().getEStructuralFeature("num");
					final ValidatorIssue issue_1 = new ValidatorIssue(IssueSeverity.ERROR, "The correct value must be 1 or 2", nValue, feature_1);
					issues.add(issue_1);
				}
			}
			final Text question = ((Text) fQuestion.getFieldvalue());
			issues.addAll(textValidator.checkHasNonSpaceOrEmptyText(question));
			_xblockexpression = issues;
		}
		return _xblockexpression;
	}
	
	@Override
	public List<ValidatorIssue> validate(final EObject obj) {
		final Widget w = ((Widget) obj);
		final List<ValidatorIssue> issues = super.validate(w);
		// The content checks run only after the base checks succeed, since check casts each field
		// to a fixed type without testing it.
		boolean _isEmpty = issues.isEmpty();
		if (_isEmpty) {
			final List<ValidatorIssue> checkIssues = this.check(w);
			issues.addAll(checkIssues);
		}
		return issues;
	}
}
