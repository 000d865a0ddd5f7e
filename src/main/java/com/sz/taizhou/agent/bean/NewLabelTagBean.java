package com.sz.taizhou.agent.bean;

/**
 * A customer tag and whether it is ticked.
 */
public class NewLabelTagBean {
    private String label;
    private boolean checked;

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
