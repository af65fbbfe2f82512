/*
 * Collects the media paths used in a content unit. renderRoot scans every ContentElement beneath
 * the unit and keeps images and widgets whose type name is in WIDGET_MEDIA_ELEMENTS. It then asks
 * render to turn each of them into text. The widget overrides here return one sanitised path or a
 * comma-separated list of them, keeping only values that start with "/", and return an empty
 * string when none qualify. renderRoot merges these strings into one bracketed list of quoted,
 * de-duplicated paths. Each widget method reads fixed positions of the widget's record or list
 * structure, so elements of another shape raise a cast or index exception.
 */
package org.xtext.upctforma.generator.components.media;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.upctforma.generator.components.NoopRenderer;

import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.FieldValue;
import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

public class MediaRenderer extends NoopRenderer
{
	/**
	 * Widget type names whose media renderRoot collects; a widget of any other type is skipped
	 * before render is called. The list is unmodifiable.
	 */
	private final static List<String> WIDGET_MEDIA_ELEMENTS = Collections.unmodifiableList(CollectionLiterals.<String> newArrayList(
			"Animation",
			"ButtonText",
			"ChooseOption",
			"ContainerAudioTerm",
			"CorrectWord",
			"Couples",
			"ImageSound",
			"ImageTextOver",
			"ImageTextRight",
			"Puzzle",
			"Schema",
			"SimpleImage"));


	public MediaRenderer()
	{

	}

	/* ************************************************************************************************** */
	/* Content Units */
	/* ************************************************************************************************** */

	// renderRoot(ContentUnit)
	@Override
	public CharSequence renderRoot(ContentUnit cu)
	{
		// Selection filter: every Image counts, while a Widget counts only when its type name is
		// in WIDGET_MEDIA_ELEMENTS.
		Functions.Function1<ContentElement, Boolean> _function = new Functions.Function1<ContentElement, Boolean>()
		{
			public Boolean apply(final ContentElement ce)
			{
				return ((ce instanceof Image) ||
						((ce instanceof Widget) &&
								MediaRenderer.WIDGET_MEDIA_ELEMENTS.contains(((Widget) ce).getWidgettype().getName())));
			}
		};
		Functions.Function1<ContentElement, CharSequence> _function_1 = new Functions.Function1<ContentElement, CharSequence>()
		{
			public CharSequence apply(final ContentElement m)
			{
				return render(m);
			}
		};
		// Drops null and empty results, such as an image whose url does not start with "/", so
		// they add no empty items to the join below.
		Functions.Function1<CharSequence, Boolean> _function_2 = new Functions.Function1<CharSequence, Boolean>()
		{
			public Boolean apply(final CharSequence text)
			{
				return ((text != null) && (text.length() > 0));
			}
		};
		// All nested content elements of the unit, filtered by _function, rendered by _function_1,
		// then filtered by _function_2; these Xtend views are lazy, so the steps run whenever the
		// iterable is traversed.
		final Iterable<CharSequence> media = IterableExtensions.<CharSequence> filter(IterableExtensions.<ContentElement, CharSequence> map(IterableExtensions.<ContentElement> filter(EcoreUtil2.<ContentElement> getAllContentsOfType(cu, ContentElement.class), _function), _function_1), _function_2);
		// Copying into an array forces the lazy pipeline to run once just to count; the join below
		// traverses it, and so renders, a second time.
		final int length = ((Object[]) Conversions.unwrapArray(media, Object.class)).length;
		final boolean isEmpty = length == 0;
		// With no media the result is an empty string rather than "[]".
		if (isEmpty)
		{
			return "";
		}
		Functions.Function1<String, String> _function_3 = new Functions.Function1<String, String>()
		{
			@Override
			public String apply(final String term)
			{
				return new StringBuilder("\"").append(term).append("\"").toString();
			}
		};
		// A rendered piece may itself hold several comma-joined paths, so the pieces are joined
		// with commas and split again to get single paths. toSet removes duplicates before each
		// path is quoted. For pieces "/a.png" and "/a.png,/b.mp3", the split gives /a.png, /a.png,
		// /b.mp3, and the result holds "/a.png" and "/b.mp3" once each.
		final String joined = IterableExtensions.join(IterableExtensions.<String, String> map(IterableExtensions.<String> toSet(((Iterable<String>) Conversions.doWrapArray(IterableExtensions.join(media, ",").split(",")))), _function_3), ",");
		return new StringBuilder("[").append(joined).append("]").toString();
	}

	/* ************************************************************************************************** */
	/* ImageElements */
	/* ************************************************************************************************** */

	// renderImage(Image)
	@Override
	public CharSequence renderImage(Image img)
	{
		final String url = img.getUrl();
		// Only paths starting with "/" are reported; anything else, such as a full http URL or a
		// bare file name, yields an empty string that renderRoot discards.
		final boolean startsWithSlash = url.startsWith("/");
		if (!startsWithSlash)
		{
			return "";
		}
		return HTMLHelper.sanitizeURI(url);
	}

	/* ************************************************************************************************** */
	/* Widgets */
	/* ************************************************************************************************** */

	// renderAnimation(Widget)
	@Override
	public CharSequence renderAnimation(Widget wg)
	{
		// The widget's first element is a record whose first field must hold the background Image.
		ContentElement _get = wg.getWidgetelements().get(0);
		final RecordValue content = (RecordValue) _get;
		FieldValue _get_1 = content.getRecordvalues().get(0);
		ContentElement _fieldvalue = _get_1.getFieldvalue();
		final Image background = (Image) _fieldvalue;
		final String url = background.getUrl();
		final boolean startsWithSlash = url.startsWith("/");
		if (!startsWithSlash)
		{
			return "";
		}
		return HTMLHelper.sanitizeURI(url);
	}

	// renderButtonText(Widget)
	@Override
	public CharSequence renderButtonText(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		final ListValue images = (ListValue) _get;
		// Each list item is a record whose first field is the button image; the chain maps record
		// to image to url, keeps slash-prefixed urls and sanitises them.
		final Function<ContentElement, ContentElement> recordToField = ((ContentElement rec) -> {
			return ((RecordValue) rec).getRecordvalues().get(0).getFieldvalue();
		});
		final Function<ContentElement, Image> toImage = ((ContentElement img) -> {
			return (Image) img;
		});
		final Function<Image, String> toUrl = ((Image img) -> {
			return img.getUrl();
		});
		final Predicate<String> isRelative = ((String url) -> {
			return url.startsWith("/");
		});
		final Function<String, String> sanitize = ((String url) -> {
			return HTMLHelper.sanitizeURI(url);
		});
		// Collectors.joining gives an empty string when no url survives, which renderRoot then
		// drops; two kept images give "/x.png,/y.png".
		return images.getListvalues().stream()
				.map(recordToField).map(toImage).map(toUrl)
				.filter(isRelative).map(sanitize)
				.collect(Collectors.joining(","));
	}

	// renderChooseOption(Widget)
	@Override
	public CharSequence renderChooseOption(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		final RecordValue content = (RecordValue) _get;
		final EList<FieldValue> values = content.getRecordvalues();
		// The image is taken from the record's second field, index 1.
		FieldValue _get_1 = values.get(1);
		ContentElement _fieldvalue = _get_1.getFieldvalue();
		final Image image = (Image) _fieldvalue;
		final String url = image.getUrl();
		final boolean startsWithSlash = url.startsWith("/");
		if (!startsWithSlash)
		{
			return "";
		}
		return HTMLHelper.sanitizeURI(url);
	}

	// renderContainerAudioTerm(Widget)
	@Override
	public CharSequence renderContainerAudioTerm(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		final ListValue content = (ListValue) _get;
		final Function<ContentElement, RecordValue> toRecord = ((ContentElement e) -> {
			return (RecordValue) e;
		});
		// From each record, fields 0 and 3 are both read as Text and their html is taken as a
		// path, so one record contributes up to two paths after filtering.
		final Function<RecordValue, Stream<Text>> recordToTexts = ((RecordValue r) -> {
			FieldValue _get_1 = r.getRecordvalues().get(0);
			final ContentElement audioEl = _get_1.getFieldvalue();
			FieldValue _get_2 = r.getRecordvalues().get(3);
			final ContentElement tracksEl = _get_2.getFieldvalue();
			return Arrays.asList(
					((Text) audioEl),
					((Text) tracksEl)).stream();
		});
		final Function<Text, String> toHtml = ((Text txt) -> {
			return txt.getHtml();
		});
		final Predicate<String> isRelative = ((String url) -> {
			return url.startsWith("/");
		});
		final Function<String, String> sanitize = ((String url) -> {
			return HTMLHelper.sanitizeURI(url);
		});
		return content.getListvalues().stream()
				.map(toRecord).flatMap(recordToTexts).map(toHtml)
				.filter(isRelative).map(sanitize)
				.collect(Collectors.joining(","));
	}

	// renderCorrectWord(Widget)
	@Override
	public CharSequence renderCorrectWord(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		final ListValue exercises = (ListValue) _get;
		final Function<ContentElement, RecordValue> toRecord = ((ContentElement e) -> {
			return (RecordValue) e;
		});
		// Each exercise record holds its Image in field 1.
		final Function<RecordValue, Image> recordToImage = ((RecordValue r) -> {
			FieldValue _get_1 = r.getRecordvalues().get(1);
			ContentElement _fieldvalue = _get_1.getFieldvalue();
			return (Image) _fieldvalue;
		});
		final Function<Image, String> toUrl = ((Image img) -> {
			return img.getUrl();
		});
		final Predicate<String> isRelative = ((String url) -> {
			return url.startsWith("/");
		});
		final Function<String, String> sanitize = ((String url) -> {
			return HTMLHelper.sanitizeURI(url);
		});
		return exercises.getListvalues().stream()
				.map(toRecord).map(recordToImage).map(toUrl)
				.filter(isRelative).map(sanitize)
				.collect(Collectors.joining(","));
	}

	// renderCouples(Widget)
	@Override
	public CharSequence renderCouples(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		final ListValue couples = (ListValue) _get;
		// Unlike the other list widgets, every field of each couple record is examined. Only
		// fields holding an Image are kept, so text fields are skipped before any cast.
		final Function<ContentElement, Stream<FieldValue>> coupleToFields = ((ContentElement couple) -> {
			return ((RecordValue) couple).getRecordvalues().stream();
		});
		final Function<FieldValue, ContentElement> toFieldValue = ((FieldValue rv) -> {
			return rv.getFieldvalue();
		});
		final Predicate<ContentElement> isImage = ((ContentElement rv) -> {
			return rv instanceof Image;
		});
		final Function<ContentElement, String> toImageUrl = ((ContentElement img) -> {
			return ((Image) img).getUrl();
		});
		final Predicate<String> isRelative = ((String url) -> {
			return url.startsWith("/");
		});
		final Function<String, String> sanitize = ((String url) -> {
			return HTMLHelper.sanitizeURI(url);
		});
		return couples.getListvalues().stream()
				.flatMap(coupleToFields).map(toFieldValue)
				.filter(isImage).map(toImageUrl)
				.filter(isRelative).map(sanitize)
				.collect(Collectors.joining(","));
	}

	// renderImageSound(Widget)
	@Override
	public CharSequence renderImageSound(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		final ListValue content = (ListValue) _get;
		final Function<ContentElement, RecordValue> toRecord = ((ContentElement e) -> {
			return (RecordValue) e;
		});
		// Per record, field 0 (Text html), field 1 (Image url) and field 3 (Text html) are emitted
		// in that order, so two records yield up to six paths.
		final Function<RecordValue, Stream<String>> recordToStrings = ((RecordValue r) -> {
			FieldValue _get_1 = r.getRecordvalues().get(0);
			final ContentElement soundEl = _get_1.getFieldvalue();
			FieldValue _get_2 = r.getRecordvalues().get(1);
			final ContentElement imgEl = _get_2.getFieldvalue();
			FieldValue _get_3 = r.getRecordvalues().get(3);
			final ContentElement tracksEl = _get_3.getFieldvalue();
			return Arrays.asList(
					((Text) soundEl).getHtml(),
					((Image) imgEl).getUrl(),
					((Text) tracksEl).getHtml()).stream();
		});
		final Predicate<String> isRelative = ((String url) -> {
			return url.startsWith("/");
		});
		final Function<String, String> sanitize = ((String url) -> {
			return HTMLHelper.sanitizeURI(url);
		});
		return content.getListvalues().stream()
				.map(toRecord).flatMap(recordToStrings)
				.filter(isRelative).map(sanitize)
				.collect(Collectors.joining(","));
	}

	// renderImageTextOver(Widget)
	@Override
	public CharSequence renderImageTextOver(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		// Here the widget's first element is the Image itself, not a record wrapping it.
		final Image image = (Image) _get;
		final String url = image.getUrl();
		final boolean startsWithSlash = url.startsWith("/");
		if (!startsWithSlash)
		{
			return "";
		}
		return HTMLHelper.sanitizeURI(url);
	}

	// renderImageTextRight(Widget)
	@Override
	public CharSequence renderImageTextRight(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		// Same shape and rule as renderImageTextOver: the first element is the Image, and only a
		// slash-prefixed url is returned.
		final Image image = (Image) _get;
		final String url = image.getUrl();
		final boolean startsWithSlash = url.startsWith("/");
		if (!startsWithSlash)
		{
			return "";
		}
		return HTMLHelper.sanitizeURI(url);
	}

	// renderPuzzle(Widget)
	@Override
	public CharSequence renderPuzzle(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		final RecordValue content = (RecordValue) _get;
		// The background image is field 0 of the first element's record, read the same way as in
		// renderAnimation.
		FieldValue _get_1 = content.getRecordvalues().get(0);
		ContentElement _fieldvalue = _get_1.getFieldvalue();
		final Image background = (Image) _fieldvalue;
		final String url = background.getUrl();
		final boolean startsWithSlash = url.startsWith("/");
		if (!startsWithSlash)
		{
			return "";
		}
		return HTMLHelper.sanitizeURI(url);
	}

	// renderSchema(Widget)
	@Override
	public CharSequence renderSchema(Widget wg)
	{
		ContentElement _get = wg.getWidgetelements().get(0);
		final ListValue images = (ListValue) _get;
		// The list members are Images directly, with no enclosing record.
		final Function<ContentElement, Image> toImage = ((ContentElement img) -> {
			return (Image) img;
		});
		final Function<Image, String> toUrl = ((Image img) -> {
			return img.getUrl();
		});
		final Predicate<String> isRelative = ((String url) -> {
			return url.startsWith("/");
		});
		final Function<String, String> sanitize = ((String url) -> {
			return HTMLHelper.sanitizeURI(url);
		});
		return images.getListvalues().stream()
				.map(toImage).map(toUrl)
				.filter(isRelative).map(sanitize)
				.collect(Collectors.joining(","));
	}

}
