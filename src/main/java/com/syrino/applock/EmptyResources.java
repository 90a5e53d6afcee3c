/*
 * Declares no members, so it offers no resource identifiers.
 */
package com.syrino.applock;

public final class EmptyResources
{
}
