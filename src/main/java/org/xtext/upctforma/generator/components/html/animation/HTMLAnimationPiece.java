/*
 * Builds the SVG markup for one positioned piece of an animation: a foreignObject placed by four
 * numeric fields of a record, holding a hidden label and an XHTML region that refers to that
 * label. The caller supplies the parent's id and the piece's position, and together these make the
 * label id unique within the parent. The record's fields are read by fixed index, so their order
 * is a precondition of the call.
 */
package org.xtext.upctforma.generator.components.html.animation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.RecordValue;
import upctforma.Text;

@SuppressWarnings("all")
public class HTMLAnimationPiece {
  /**
   * Fields 0 to 3 must be Number values and field 5 a Text, or the casts fail; field 4 is not
   * read. For parentId "a1" and position 0 the label id is "piece-label-a1-0" and the label text
   * starts with "1 . ".
   */
  public static CharSequence render(final String parentId, final RecordValue piece, final Integer position) {
    CharSequence _xblockexpression = null;
    {
      EList<FieldValue> _recordvalues = piece.getRecordvalues();
      FieldValue _get = _recordvalues.get(0);
      ContentElement _fieldvalue = _get.getFieldvalue();
      final upctforma.Number x = ((upctforma.Number) _fieldvalue);
      EList<FieldValue> _recordvalues_1 = piece.getRecordvalues();
      FieldValue _get_1 = _recordvalues_1.get(1);
      ContentElement _fieldvalue_1 = _get_1.getFieldvalue();
      final upctforma.Number y = ((upctforma.Number) _fieldvalue_1);
      EList<FieldValue> _recordvalues_2 = piece.getRecordvalues();
      FieldValue _get_2 = _recordvalues_2.get(2);
      ContentElement _fieldvalue_2 = _get_2.getFieldvalue();
      final upctforma.Number w = ((upctforma.Number) _fieldvalue_2);
      EList<FieldValue> _recordvalues_3 = piece.getRecordvalues();
      FieldValue _get_3 = _recordvalues_3.get(3);
      ContentElement _fieldvalue_3 = _get_3.getFieldvalue();
      final upctforma.Number h = ((upctforma.Number) _fieldvalue_3);
      EList<FieldValue> _recordvalues_4 = piece.getRecordvalues();
      FieldValue _get_4 = _recordvalues_4.get(5);
      ContentElement _fieldvalue_4 = _get_4.getFieldvalue();
      // The alt text goes through HTMLHelper.sanitizeString before it is written inside the hidden
      // label div.
      final String alt = HTMLHelper.sanitizeString(((Text) _fieldvalue_4).getHtml());
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("<foreignObject class=\"clip-placeholder\" x=\"");
      int _num = x.getNum();
      _builder.append(_num);
      _builder.append("\" y=\"");
      int _num_1 = y.getNum();
      _builder.append(_num_1);
      _builder.append("\" width=\"");
      int _num_2 = w.getNum();
      _builder.append(_num_2);
      _builder.append("\" height=\"");
      int _num_3 = h.getNum();
      _builder.append(_num_3);
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("<div class=\"hidden\" id=\"piece-label-");
      _builder.append(parentId, "  ");
      _builder.append("-");
      _builder.append(position, "  ");
      _builder.append("\">");
      // The visible number is one-based while the id keeps the zero-based position; position must
      // not be null, since it is unboxed here.
      int _plus = ((position).intValue() + 1);
      _builder.append(_plus, "  ");
      _builder.append(" . ");
      _builder.append(alt, "  ");
      _builder.append("</div>");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("<div role=\"region\" class=\"piece-wrapper\" aria-labelledby=\"piece-label-");
      _builder.append(parentId, "  ");
      _builder.append("-");
      _builder.append(position, "  ");
      // The xmlns attribute makes the wrapper's content be parsed as HTML inside the SVG
      // foreignObject, and aria-labelledby must repeat exactly the label id built above.
      _builder.append("\" xmlns=\"http://www.w3.org/1999/xhtml\">");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("</div>");
      _builder.newLine();
      _builder.append("</foreignObject>");
      _builder.newLine();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
}
