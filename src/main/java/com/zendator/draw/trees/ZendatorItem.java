package com.zendator.draw.trees;

/**
 * Record for one drawing; Id is the key that Zendator_Model.GetbyId searches on.
 */
public class ZendatorItem {
    public int Id;
    public String IconFile;
    public String Name;
    public String IconStep;
    public String FolderName;
    public ZendatorItem(int Id,String IconFile,String Name,String IconStep,String FolderName)
    {
        this.Id=Id;
        this.IconFile=IconFile;
        this.Name=Name;
        this.IconStep=IconStep;
        this.FolderName=FolderName;
    }
}
