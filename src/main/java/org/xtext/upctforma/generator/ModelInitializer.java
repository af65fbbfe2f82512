/*
 * Assigns generated ids and nesting depths across a content unit's tree of sections, rows,
 * columns, elements and widgets. init stores the unit type and walks the sections in order. Each
 * level hands its own id and a depth to initElement, which dispatches on runtime type to the
 * Column, Row, Widget or plain-element variant. Each variant builds a child's id from its own id,
 * a letter and the child's zero-based index. The stored unit type is shared state that the element
 * and widget variants read, so init must run before any other initialization call on the shared
 * instance.
 */
package org.xtext.upctforma.generator;

import com.google.common.base.Objects;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

import upctforma.Column;
import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.ContentUnitType;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Row;
import upctforma.Section;
import upctforma.UseTemplate;
import upctforma.Widget;

@SuppressWarnings("all")
public class ModelInitializer {
  /**
   * Single shared instance, created on the first getInstance call; its unitType carries over from
   * one init call to the next.
   */
  private static ModelInitializer INSTANCE = null;
  
  public static ModelInitializer getInstance() {
    if (ModelInitializer.INSTANCE == null) {
      ModelInitializer _modelInitializer = new ModelInitializer();
      ModelInitializer.INSTANCE = _modelInitializer;
    }
    return ModelInitializer.INSTANCE;
  }
  
  /**
   * Private, so getInstance is the only way to obtain an instance.
   */
  private ModelInitializer() {
  }
  
  /**
   * Unit type of the unit being initialized; in GAMIFICATION units, plain elements and widgets get
   * depth 2 however deeply they are nested.
   */
  private ContentUnitType unitType;
  
  /**
   * Overwrites unitType before walking the sections, so the depth rule in the element variants
   * follows the unit most recently passed here.
   */
  public void init(final ContentUnit cu) {
    {
      this.unitType = cu.getType();
      EList<Section> _sections = cu.getSections();
      final Procedures.Procedure2<Section, Integer> _function = (Section s, Integer k) -> {
        this.initSection(s, k);
      };
      // forEach with a two-argument procedure passes a zero-based index, so the first section gets
      // id s0.
      IterableExtensions.<Section>forEach(_sections, _function);
    }
  }
  
  /**
   * Sections are fixed at depth 2 and hand depth 3 to their rows; e.g. section index 1 becomes s1,
   * and its row 0 goes to initElement with prefix s1 and depth 3.
   */
  public void initSection(final Section s, final Integer k) {
    {
      s.setGenerated_id((("s" + k) + ""));
      s.setDepth(2);
      EList<Row> _rows = s.getRows();
      final Procedures.Procedure2<Row, Integer> _function = (Row r, Integer m) -> {
        String _generated_id = s.getGenerated_id();
        int _depth = s.getDepth();
        int _plus = (_depth + 1);
        // Reads back the id and depth set just above, so those setters must run before this loop.
        this.initElement(r, m, _generated_id, Integer.valueOf(_plus));
      };
      IterableExtensions.<Row>forEach(_rows, _function);
    }
  }
  
  /**
   * Plain elements take the parent id plus e plus their index; e.g. parent s0r1c0 and index 2 give
   * s0r1c0e2.
   */
  protected void _initElement(final ContentElement c, final Integer i, final String this_id, final Integer new_depth) {
    c.setGenerated_id((((this_id + "e") + i) + ""));
    Integer _xifexpression = null;
    // Objects.equal accepts a null unitType, in which case the passed depth is used.
    boolean _equals = Objects.equal(this.unitType, ContentUnitType.GAMIFICATION);
    if (_equals) {
      _xifexpression = Integer.valueOf(2);
    } else {
      _xifexpression = new_depth;
    }
    c.setDepth(_xifexpression);
  }
  
  /**
   * Columns set only a c-suffixed id, not a depth, and pass new_depth unchanged to their elements;
   * e.g. column 0 of row s0r1 is s0r1c0, and its element 0 is s0r1c0e0 at depth 3.
   */
  protected void _initElement(final Column c, final Integer i, final String this_id, final Integer new_depth) {
    {
      String _plus = (this_id + "c");
      String _plus_1 = (_plus + i);
      c.setGenerated_id(_plus_1);
      EList<ContentElement> _elements = c.getElements();
      final Procedures.Procedure2<ContentElement, Integer> _function = (ContentElement e, Integer j) -> {
        this.initElement(e, j, c.getGenerated_id(), new_depth);
      };
      IterableExtensions.<ContentElement>forEach(_elements, _function);
    }
  }
  
  /**
   * Rows set no depth of their own and pass new_depth unchanged to their columns and to the
   * columns of any template rows.
   */
  protected void _initElement(final Row r, final Integer i, final String this_id, final Integer new_depth) {
    {
      // Rows directly under a section get an "r" id, nested rows an "e" id
      String _xifexpression = null;
      // eContainer is the EMF containment parent; any parent that is not a Section, including
      // none, yields e.
      EObject _eContainer = r.eContainer();
      if ((_eContainer instanceof Section)) {
        _xifexpression = "r";
      } else {
        _xifexpression = "e";
      }
      final String type = _xifexpression;
      String _plus = (this_id + type);
      String _plus_1 = (_plus + i);
      r.setGenerated_id(_plus_1);
      EList<Column> _columns = r.getColumns();
      final Procedures.Procedure2<Column, Integer> _function = (Column c, Integer k) -> {
        this.initElement(c, k, r.getGenerated_id(), new_depth);
      };
      IterableExtensions.<Column>forEach(_columns, _function);
      // A row that uses a template also labels that template's rows: row id, the same r/e letter,
      // t, then the template row index, so row s0r1 gives template rows s0r1rt0 and s0r1rt1.
      UseTemplate _usetemplate = r.getUsetemplate();
      boolean _tripleNotEquals = (_usetemplate != null);
      if (_tripleNotEquals) {
        // Assumes a set usetemplate has a type template; a null one would throw a
        // NullPointerException here.
        EList<Row> _rows = r.getUsetemplate().getTypetemplate().getRows();
        final Procedures.Procedure2<Row, Integer> _function_1 = (Row rt, Integer j) -> {
          {
            String _generated_id_1 = r.getGenerated_id();
            String new_id = (_generated_id_1 + type);
            String _new_id = new_id;
            String _plus_2 = (_new_id + "t");
            String _plus_3 = (_plus_2 + j);
            rt.setGenerated_id(_plus_3);
            EList<Column> _columns_1 = rt.getColumns();
            final Procedures.Procedure2<Column, Integer> _function_2 = (Column c, Integer k) -> {
              // Template-row columns take the template row's id as their prefix, e.g. s0r1rt0c0.
              this.initElement(c, k, rt.getGenerated_id(), new_depth);
            };
            IterableExtensions.<Column>forEach(_columns_1, _function_2);
          }
        };
        IterableExtensions.<Row>forEach(_rows, _function_1);
      }
    }
  }
  
  /**
   * Widgets get their id and depth the same way as plain elements, then label the content nested
   * inside them.
   */
  protected void _initElement(final Widget wg, final Integer i, final String this_id, final Integer new_depth) {
    wg.setGenerated_id((((this_id + "e") + i) + ""));
    Integer _xifexpression = null;
    boolean _equals = Objects.equal(this.unitType, ContentUnitType.GAMIFICATION);
    if (_equals) {
      _xifexpression = Integer.valueOf(2);
    } else {
      _xifexpression = new_depth;
    }
    wg.setDepth(_xifexpression);
    // getWidgettype must be non-null; a null name or an unmatched name leaves nested content
    // without ids.
    String _name = wg.getWidgettype().getName();
    // Container widgets give their nested elements ids below the widget's own id
    if (_name != null) {
      switch (_name) {
        case "HorizontalTabs":
          // Expects the first widget element to be a list of records, where field 0 is a tab title
          // and field 1 is a list of tab content; any other shape fails on the casts.
          final ContentElement ce = wg.getWidgetelements().get(0);
          final ListValue lv = ((ListValue) ce);
          EList<ContentElement> _listvalues = lv.getListvalues();
          final Procedures.Procedure2<ContentElement, Integer> _function = (ContentElement e, Integer n) -> {
            final RecordValue r = ((RecordValue) e);
            final ContentElement tabname = r.getRecordvalues().get(0).getFieldvalue();
            final ContentElement tabcontent = r.getRecordvalues().get(1).getFieldvalue();
            final ListValue lv2 = ((ListValue) tabcontent);
            // The title of tab n gets widgetId+e+n, and that same string prefixes the tab's
            // content. For widget s0r1c0e2, tab 1's title is s0r1c0e2e1 and its first content
            // element is s0r1c0e2e1e0; both are at depth new_depth+2.
            this.initElement(tabname, n, wg.getGenerated_id(), Integer.valueOf(((new_depth).intValue() + 2)));
            EList<ContentElement> _listvalues_1 = lv2.getListvalues();
            final Procedures.Procedure2<ContentElement, Integer> _function_1 = (ContentElement e2, Integer j2) -> {
              this.initElement(e2, j2, ((wg.getGenerated_id() + "e") + n), Integer.valueOf(((new_depth).intValue() + 2)));
            };
            IterableExtensions.<ContentElement>forEach(_listvalues_1, _function_1);
          };
          IterableExtensions.<ContentElement>forEach(_listvalues, _function);
          break;
        case "Roulette":
          final ContentElement ce2 = wg.getWidgetelements().get(0);
          final RecordValue r = ((RecordValue) ce2);
          // Expects the first widget element to be a record whose field 2 lists category records;
          // each category's field 1 lists its questions.
          final ContentElement categories = r.getRecordvalues().get(2).getFieldvalue();
          final ListValue lv2 = ((ListValue) categories);
          EList<ContentElement> _listvalues_0 = lv2.getListvalues();
          final Procedures.Procedure2<ContentElement, Integer> _function_1 = (ContentElement e, Integer n) -> {
            final ContentElement categoryquestions = ((RecordValue) e).getRecordvalues().get(1).getFieldvalue();
            EList<ContentElement> _listvalues_1 = ((ListValue) categoryquestions).getListvalues();
            final Procedures.Procedure2<ContentElement, Integer> _function_2 = (ContentElement q, Integer m) -> {
              // Questions use the prefix widgetId+c+categoryIndex at depth new_depth+1; e.g.
              // question 3 of category 0 in widget s0r1c0e2 becomes s0r1c0e2c0e3.
              this.initElement(q, m, ((wg.getGenerated_id() + "c") + n), Integer.valueOf(((new_depth).intValue() + 1)));
            };
            IterableExtensions.<ContentElement>forEach(_listvalues_1, _function_2);
          };
          IterableExtensions.<ContentElement>forEach(_listvalues_0, _function_1);
          break;
        case "ContainerTest":
          final ContentElement ce3 = wg.getWidgetelements().get(0);
          final ListValue lv3 = ((ListValue) ce3);
          EList<ContentElement> _listvalues_2 = lv3.getListvalues();
          final Procedures.Procedure2<ContentElement, Integer> _function_2 = (ContentElement test, Integer n) -> {
            // Each item of the list in the first widget element sits directly under the widget id
            // at depth new_depth+1.
            this.initElement(test, n, wg.getGenerated_id(), Integer.valueOf(((new_depth).intValue() + 1)));
          };
          IterableExtensions.<ContentElement>forEach(_listvalues_2, _function_2);
          break;
        case "ModalButton":
          final ContentElement ce4 = wg.getWidgetelements().get(0);
          final RecordValue r2 = ((RecordValue) ce4);
          // Field 1 of the first widget element's record holds the modal content list, whose items
          // go directly under the widget id at depth new_depth+2.
          final ContentElement c = r2.getRecordvalues().get(1).getFieldvalue();
          final ListValue lv4 = ((ListValue) c);
          EList<ContentElement> _listvalues_3 = lv4.getListvalues();
          final Procedures.Procedure2<ContentElement, Integer> _function_3 = (ContentElement co, Integer n) -> {
            this.initElement(co, n, wg.getGenerated_id(), Integer.valueOf(((new_depth).intValue() + 2)));
          };
          IterableExtensions.<ContentElement>forEach(_listvalues_3, _function_3);
          break;
        case "Callout":
          final ContentElement ce6 = wg.getWidgetelements().get(0);
          // Field 3 of the first widget element's record holds the nested content list, whose
          // items go directly under the widget id at depth new_depth+1.
          final ListValue lv7 = ((ListValue) ((RecordValue) ce6).getRecordvalues().get(3).getFieldvalue());
          EList<ContentElement> _listvalues_6 = lv7.getListvalues();
          final Procedures.Procedure2<ContentElement, Integer> _function_6 = (ContentElement co, Integer n) -> {
            this.initElement(co, n, wg.getGenerated_id(), Integer.valueOf(((new_depth).intValue() + 1)));
          };
          IterableExtensions.<ContentElement>forEach(_listvalues_6, _function_6);
          break;
        case "VerticalAccordion":
          // Same record shape and id scheme as HorizontalTabs: field 0 is the title, field 1 is
          // the content list, and both are labelled at depth new_depth+2.
          final ContentElement ce5 = wg.getWidgetelements().get(0);
          final ListValue lv5 = ((ListValue) ce5);
          EList<ContentElement> _listvalues_4 = lv5.getListvalues();
          final Procedures.Procedure2<ContentElement, Integer> _function_4 = (ContentElement e, Integer n) -> {
            final RecordValue r3 = ((RecordValue) e);
            final ContentElement titlec = r3.getRecordvalues().get(0).getFieldvalue();
            final ContentElement contentc = r3.getRecordvalues().get(1).getFieldvalue();
            final ListValue lv6 = ((ListValue) contentc);
            this.initElement(titlec, n, wg.getGenerated_id(), Integer.valueOf(((new_depth).intValue() + 2)));
            EList<ContentElement> _listvalues_5 = lv6.getListvalues();
            final Procedures.Procedure2<ContentElement, Integer> _function_5 = (ContentElement e2, Integer j2) -> {
              this.initElement(e2, j2, ((wg.getGenerated_id() + "e") + n), Integer.valueOf(((new_depth).intValue() + 2)));
            };
            IterableExtensions.<ContentElement>forEach(_listvalues_5, _function_5);
          };
          IterableExtensions.<ContentElement>forEach(_listvalues_4, _function_4);
          break;
      }
    }
  }
  
  /**
   * Tests Column, Row and Widget before the general case, so those types never reach the
   * plain-element variant; a null element throws IllegalArgumentException listing all four
   * arguments.
   */
  public void initElement(final ContentElement c, final Integer i, final String this_id, final Integer new_depth) {
    if (c instanceof Column) {
      this._initElement((Column)c, i, this_id, new_depth);
      return;
    } else if (c instanceof Row) {
      this._initElement((Row)c, i, this_id, new_depth);
      return;
    } else if (c instanceof Widget) {
      this._initElement((Widget)c, i, this_id, new_depth);
      return;
    } else if (c != null) {
      this._initElement(c, i, this_id, new_depth);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(c, i, this_id, new_depth).toString());
    }
  }
}
