package com.theme.engine.core.text;

import com.cmcm.gl.engine.c3dengine.objects.SceneNode;

/**
 * Stand-in for the theme engine's text node: it keeps the text, its look and the result percent
 * that are set, and lays out or draws nothing. The percent shown starts where startPercent puts
 * it and moves to the result on updateResultPercent.
 */
public class TextNode extends SceneNode
{
    public String text;
    public float size;
    public int color;
    public boolean bold;
    public int horizonAlign;
    public float resultPercent;
    public int shownPercent;

    public void setText(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }

    public void setSize(float size)
    {
        this.size = size;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    public void setBold(boolean bold)
    {
        this.bold = bold;
    }

    public void setHorizonAlign(int align)
    {
        horizonAlign = align;
    }

    public void setResultPercent(float percent)
    {
        resultPercent = percent;
    }

    public void startPercent(int percent)
    {
        shownPercent = percent;
    }

    public void updateResultPercent()
    {
        shownPercent = Math.round(resultPercent);
    }

    public void resetCleanResult()
    {
        resultPercent = 0;
        shownPercent = 0;
    }
}
