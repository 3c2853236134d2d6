/*
 * Abstract unit of work whose subclasses supply the body of run.
 */
package com.eldador.dradetec.dradetec.element;

public abstract class UpdateTask
{
    public abstract void run();
}
