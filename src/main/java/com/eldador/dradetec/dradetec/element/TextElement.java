/*
 * Adapts a text scene node for scripts. fromMap builds a TextNode from string-valued layout
 * entries, parsing and applying some keys and only checking for others, then wraps the node in an
 * element. runCommand forwards setter, position and percent commands to that node. getText is the
 * only command that returns its own value; every other one, handled or not, goes on to the parent,
 * and the parent's result is returned.
 */
package com.eldador.dradetec.dradetec.element;

import java.util.Map;

import com.cmcm.gl.engine.c3dengine.objects.SceneNode;
import com.theme.engine.core.ThemeEngine;
import com.theme.engine.core.text.TextNode;

import theme_engine.script.CommandParser.ParameterObject;

public class TextElement extends BaseEmitter {
    /*
    * text string
    * */
    public static final String TEXT_KEY = "text";
    public static final String SIZE_KEY = "size";
    public static final String SET_BOLD = "setBold";
    public static final String MAX_WIDTH_KEY = "maxWidth";
    public static final String IS_BOLD_KEY = "isBold";
    public static final String SET_RESULT_PERCENT = "setResultPercent";
    /*
    * reset clean result
    * */
    public static final String RESET_CLEAN_RESULT = "resetCleanResult";
    public static final String SET_HORIZON_ALIGN = "setHorizonAlign";
    public static final String SET_MAX_WIDTH = "setMaxWidth";
    public static final String VERTICAL_ALIGN_KEY = "verticalAlign";
    public static final String TEXT_X_KEY = "textX";
    public static final String SET_SIZE = "setSize";
    public static final String SET_MULTI_LINE_STATE = "setMultiLineState";
    public static final String SET_TEXT_X = "setTextX";
    public static final String SET_COLOR = "setColor";
    public static final String START_PERCENT = "startPercent";
    public static final String TEXT_Y_KEY = "textY";

    /**
     * get text
     */
    public static final String GET_TEXT = "getText";

    public static final String UPDATE_RESULT_PERCENT = "updateResultPercent";
    public static final String SET_VERTICAL_ALIGN = "setVerticalAlign";
    public static final String IS_MULTI_LINE_KEY = "isMultiLine";
    public static final String HORIZON_ALIGN_KEY = "horizonAlign";
    public static final String SET_TEXT_Z = "setTextZ";
    public static final String SET_TEXT_Y = "setTextY";
    public static final String SET_TEXT = "setText";
    public static final String COLOR_KEY = "color";
    private TextNode textNode;

    public TextElement(ThemeEngine engine, SceneNode node) {
        super(engine, node);
        // A non-TextNode throws ClassCastException; a null node leaves textNode null, and
        // runCommand then goes straight to the parent.
        this.textNode = (TextNode)node;
    }

    public static TextElement fromMap(Map map, ThemeEngine engine) {
        TextNode node = new TextNode();
        /*
        * text is here·
        * */
        if (map.containsKey(TEXT_KEY)) {
            node.setText((String)map.get(TEXT_KEY));
        }

        if (map.containsKey(IS_MULTI_LINE_KEY)) {
            // ignored
        }
        /*
        * size is here·
        * */
        if (map.containsKey(SIZE_KEY)) {
            // Values must be String instances, or the cast throws ClassCastException; a malformed
            // number makes the parse throw NumberFormatException and aborts the whole build.
            node.setSize(Float.parseFloat((String)map.get(SIZE_KEY)));
        }
        /*
        * color is here·
        * */
        if (map.containsKey(COLOR_KEY)) {
            // Parsed as a signed decimal int, so 4278190080 throws while its signed form -16777216
            // is accepted.
            node.setColor(Integer.parseInt((String)map.get(COLOR_KEY)));
        }
        /*
        * isBold
        * */
        if (map.containsKey(IS_BOLD_KEY)) {
            // Any text other than true, in any letter case, gives false.
            node.setBold(Boolean.parseBoolean((String)map.get(IS_BOLD_KEY)));
        }
        if (map.containsKey(MAX_WIDTH_KEY)) {
            // ignored
        }
        if (map.containsKey(VERTICAL_ALIGN_KEY)) {
            // ignored
        }
        if (map.containsKey(HORIZON_ALIGN_KEY)) {
            node.setHorizonAlign(Integer.parseInt((String)map.get(HORIZON_ALIGN_KEY)));
        }
        /*
        * coordinate is here·
        * */
        if (map.containsKey(TEXT_X_KEY)) {
            // textX and textY set the node's position directly and leave z untouched.
            node.position().x = Float.parseFloat((String)map.get(TEXT_X_KEY));
        }
        if (map.containsKey(TEXT_Y_KEY)) {
            node.position().y = Float.parseFloat((String)map.get(TEXT_Y_KEY));
        }

        return new TextElement(engine, node);
    }

    @Override
    public ParameterObject runCommand(String command, ParameterObject... params) {

        if (this.textNode != null)
        {
            if (SET_TEXT.equals(command))
            {
                // Each branch that takes a value reads params[0], so sending it with no parameters
                // throws ArrayIndexOutOfBoundsException.
                this.textNode.setText(params[0].mSValue);
            }
            else if (SET_MULTI_LINE_STATE.equals(command))
            {
                // ignored
            }
            else if (SET_SIZE.equals(command))
            {
                this.textNode.setSize(params[0].mFValue);
            }
            else if (SET_COLOR.equals(command))
            {
                // The color arrives as a float and is truncated to int; floats hold every integer
                // exactly only up to 16777216 in magnitude, so larger color values may reach the
                // node rounded.
                this.textNode.setColor((int)params[0].mFValue);
            }
            else if (SET_BOLD.equals(command))
            {
                this.textNode.setBold(params[0].mBValue);
            }
            else if (SET_MAX_WIDTH.equals(command))
            {
                // ignored
            }
            else if (SET_VERTICAL_ALIGN.equals(command))
            {
                // ignored
            }
            else if (SET_HORIZON_ALIGN.equals(command))
            {
                this.textNode.setHorizonAlign((int)params[0].mFValue);
            }
            else if (SET_TEXT_X.equals(command))
            {
                this.textNode.position().x = params[0].mFValue;
            }
            else if (SET_TEXT_Y.equals(command))
            {
                this.textNode.position().y = params[0].mFValue;
            }
            else if (SET_TEXT_Z.equals(command))
            {
                this.textNode.position().z = params[0].mFValue;
            }
            else if (GET_TEXT.equals(command)) {
                String text = this.textNode.getText();
                // Returns at once without calling the parent, unlike every other command.
                return new ParameterObject(text);
            }else if (SET_RESULT_PERCENT.equals(command)) {
                this.textNode.setResultPercent(params[0].mFValue);
            }else if (START_PERCENT.equals(command)) {
                // Truncated toward zero before being passed, so 37.8 is passed as 37.
                this.textNode.startPercent((int) params[0].mFValue);
            }else if (UPDATE_RESULT_PERCENT.equals(command)) {
                // Takes no parameters; the params array is not read.
                this.textNode.updateResultPercent();
            }else if (RESET_CLEAN_RESULT.equals(command)) {
                this.textNode.resetCleanResult();
            }

        }
        // Reached for every command except getText, so handled commands are also forwarded and the
        // parent's value is returned.
        return super.runCommand(command, params);
    }
}
