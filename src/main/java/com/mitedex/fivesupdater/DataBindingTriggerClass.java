package com.mitedex.fivesupdater;

/**
 * This class serves as a trigger to get data binding working.
 */
public class DataBindingTriggerClass {
}
