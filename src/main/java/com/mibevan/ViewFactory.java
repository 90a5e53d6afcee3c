package com.mibevan;

/**
 * Type of DialogBuilder's view factory field; nothing in the app sets or reads one.
 */
public interface ViewFactory
{
}
