/*
 * Carries a photo import request: the naming way, whether to append, and the list of photos.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import java.util.List;

public class ImportPhotoListDto {
    // 命名方式
    private String nameWay;
    // 是否追加导入
    private boolean isAppend;
    // 图片信息列表
    private List<ImportPhotoDto> photoList;

    public String getNameWay() {
        return nameWay;
    }

    /**
     * Named getIsAppend rather than isIsAppend; as a primitive boolean, an unset value reads as
     * false.
     */
    public boolean getIsAppend() {
        return isAppend;
    }

    public List<ImportPhotoDto> getPhotoList() {
        return photoList;
    }

    public void setNameWay(String nameWay) {
        this.nameWay = nameWay;
    }

    public void setIsAppend(boolean isAppend) {
        this.isAppend = isAppend;
    }

    public void setPhotoList(List<ImportPhotoDto> photoList) {
        this.photoList = photoList;
    }
}
