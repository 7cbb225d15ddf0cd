/*
 * Models one row of a student-archive spreadsheet as plain String fields. Each field is tied to a
 * column by a Chinese header, and that header is the same in its @ExcelField, which describes the
 * column for import, and in its @ExcelExport, which names it for export. Nine fields are flagged
 * notNull and many carry an ImportRule tag, but the class itself runs no checks: getters and
 * setters store and return values unchanged. The message field has only an export header, for the
 * import failure reason, so a row can be exported with its original values plus that text.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import com.talvirio.component.annotation.ExcelExport;
import com.talvirio.component.annotation.ExcelField;
import com.talvirio.metadata.enumeration.common.ImportRule;

/**
 * No constructor is declared, so only the implicit no-argument one exists; every field starts null
 * and stays null until its setter runs.
 */
public class StudentImportDto{

    /**
     * Student number is one of the nine notNull columns and is tagged LENGTH_20. The other
     * required identity columns (name, department, major and class) are each paired with LENGTH_50
     * instead.
     */
    @ExcelField(name = "学号", notNull = true, rule = ImportRule.LENGTH_20)
    @ExcelExport(name = "学号")
    private String studentNo;

    @ExcelField(name = "姓名", notNull = true, rule = ImportRule.LENGTH_50)
    @ExcelExport(name = "姓名")
    private String studentName;

    /**
     * Name spelling carries LENGTH_300, the largest length tag in the class, and it is optional,
     * unlike the studentName column above it.
     */
    @ExcelField(name = "姓名拼音", rule = ImportRule.LENGTH_300)
    @ExcelExport(name = "姓名拼音")
    private String nameSpell;

    @ExcelField(name = "曾用名", rule = ImportRule.LENGTH_50)
    @ExcelExport(name = "曾用名")
    private String usedName;

    /**
     * Sex is required but has no rule tag, as are currentStatus, schoolStatus and archievesStatus.
     * These hold whatever text the cell has, since nothing in this class maps them to codes.
     */
    @ExcelField(name = "性别", notNull = true)
    @ExcelExport(name = "性别")
    private String sex;

    /**
     * Birth date is a String with no rule, so the class accepts any text here; no date format is
     * declared or parsed, and the same holds for entranceDate.
     */
    @ExcelField(name = "出生日期")
    @ExcelExport(name = "出生日期")
    private String birthday;

    @ExcelField(name = "政治面貌")
    @ExcelExport(name = "政治面貌")
    private String politicalStatus;

    @ExcelField(name = "出生地")
    @ExcelExport(name = "出生地")
    private String birthplace;

    @ExcelField(name = "籍贯", rule = ImportRule.LENGTH_20)
    @ExcelExport(name = "籍贯")
    private String nativePlace;

    @ExcelField(name = "民族")
    @ExcelExport(name = "民族")
    private String nation;

    @ExcelField(name = "国籍")
    @ExcelExport(name = "国籍")
    private String nationality;

    /**
     * The document type column has no rule, and the document number below carries only LENGTH_20,
     * so nothing in this class links a number's form to its declared type.
     */
    @ExcelField(name = "身份证件类型")
    @ExcelExport(name = "身份证件类型")
    private String idCardType;

    @ExcelField(name = "身份证件号", rule = ImportRule.LENGTH_20)
    @ExcelExport(name = "身份证件号")
    private String idCard;

    @ExcelField(name = "港澳台侨外")
    @ExcelExport(name = "港澳台侨外")
    private String overseasChinese;

    @ExcelField(name = "信仰宗教")
    @ExcelExport(name = "信仰宗教")
    private String faith;

    @ExcelField(name = "血型")
    @ExcelExport(name = "血型")
    private String bloodType;

    @ExcelField(name = "婚姻状况")
    @ExcelExport(name = "婚姻状况")
    private String maritalStatus;

    @ExcelField(name = "健康状况")
    @ExcelExport(name = "健康状况")
    private String health;

    @ExcelField(name = "是否独生子女")
    @ExcelExport(name = "是否独生子女")
    private String isOnlyChild;

    /**
     * QQ number is the only field tagged REGEX_INTEGER_OF_FIFTEEN instead of a LENGTH rule;
     * because the field is a String, the value is held as text rather than as a number.
     */
    @ExcelField(name = "QQ号", rule = ImportRule.REGEX_INTEGER_OF_FIFTEEN)
    @ExcelExport(name = "QQ号")
    private String qq;

    @ExcelField(name = "微信号", rule = ImportRule.LENGTH_20)
    @ExcelExport(name = "微信号")
    private String wechat;

    /**
     * Mobile number is tagged LENGTH_20, while the contact phone further down gets LENGTH_50, so
     * the two phone columns carry different length tags.
     */
    @ExcelField(name = "手机号码", rule = ImportRule.LENGTH_20)
    @ExcelExport(name = "手机号码")
    private String mobilePhone;

    @ExcelField(name = "联系人", rule = ImportRule.LENGTH_50)
    @ExcelExport(name = "联系人")
    private String contactPerson;

    @ExcelField(name = "联系电话", rule = ImportRule.LENGTH_50)
    @ExcelExport(name = "联系电话")
    private String contactPhone;

    @ExcelField(name = "邮政编码")
    @ExcelExport(name = "邮政编码")
    private String postalCode;

    /**
     * Email is the only column tagged LENGTH_30, and no format rule is declared for it.
     */
    @ExcelField(name = "电子邮箱", rule = ImportRule.LENGTH_30)
    @ExcelExport(name = "电子邮箱")
    private String email;

    /**
     * Address shares LENGTH_100 with candidateFeature and remark.
     */
    @ExcelField(name = "联系地址", rule = ImportRule.LENGTH_100)
    @ExcelExport(name = "联系地址")
    private String address;

    @ExcelField(name = "考生特征", rule = ImportRule.LENGTH_100)
    @ExcelExport(name = "考生特征")
    private String candidateFeature;

    /**
     * Entrance date, enrollment season and entrance way are all untagged text; a date here is not
     * checked against the birthday column.
     */
    @ExcelField(name = "入学日期")
    @ExcelExport(name = "入学日期")
    private String entranceDate;

    @ExcelField(name = "招生季节")
    @ExcelExport(name = "招生季节")
    private String enrollSeason;

    @ExcelField(name = "入学方式")
    @ExcelExport(name = "入学方式")
    private String entranceWay;

    @ExcelField(name = "学生类别")
    @ExcelExport(name = "学生类别")
    private String studentCategory;

    /**
     * Candidate number carries LENGTH_20, the same tag as studentNo and idCard, but unlike
     * studentNo it is optional.
     */
    @ExcelField(name = "考生号", rule = ImportRule.LENGTH_20)
    @ExcelExport(name = "考生号")
    private String candidateNo;

    @ExcelField(name = "学习形式")
    @ExcelExport(name = "学习形式")
    private String studyForm;

    @ExcelField(name = "培养方式")
    @ExcelExport(name = "培养方式")
    private String trainingWay;

    @ExcelField(name = "培养对象")
    @ExcelExport(name = "培养对象")
    private String trainingObject;

    /**
     * Department, major and class are held as the text of the cell, each notNull with LENGTH_50.
     * Any lookup of matching records is outside this class.
     */
    @ExcelField(name = "院系",notNull = true, rule = ImportRule.LENGTH_50)
    @ExcelExport(name = "院系")
    private String departmentName;

    @ExcelField(name = "专业", notNull = true, rule = ImportRule.LENGTH_50)
    @ExcelExport(name = "专业")
    private String majorName;

    @ExcelField(name = "班级", notNull = true, rule = ImportRule.LENGTH_50)
    @ExcelExport(name = "班级")
    private String className;

    @ExcelField(name = "学生当前状态", notNull = true)
    @ExcelExport(name = "学生当前状态")
    private String currentStatus;

    /**
     * Entrance score is kept as text with no rule, so a blank, a decimal or a non-numeric value is
     * stored as given.
     */
    @ExcelField(name = "入学成绩")
    @ExcelExport(name = "入学成绩")
    private String entranceScore;

    @ExcelField(name = "外语语种")
    @ExcelExport(name = "外语语种")
    private String foreignLanguage;

    @ExcelField(name = "在校状态",notNull = true)
    @ExcelExport(name = "在校状态")
    private String schoolStatus;

    /**
     * This register-status column is required and has no rule tag, like the two status columns
     * above it.
     */
    @ExcelField(name = "学籍状态", notNull = true)
    @ExcelExport(name = "学籍状态")
    private String archievesStatus;

    @ExcelField(name = "学生来源")
    @ExcelExport(name = "学生来源")
    private String studentOrigin;

    @ExcelField(name = "生源地区")
    @ExcelExport(name = "生源地区")
    private String fromPlace;

    /**
     * Remark is the last imported column; every field from here up carries both annotations.
     */
    @ExcelField(name = "备注", rule = ImportRule.LENGTH_100)
    @ExcelExport(name = "备注")
    private String remark;

    @ExcelExport(name = "导入失败原因",width = 5*1024)
    private String message;

    /**
     * Getters return the stored value with no defaulting, so a column whose setter never ran
     * yields null.
     */
    public String getStudentNo() {
        return studentNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getNameSpell() {
        return nameSpell;
    }

    public String getUsedName() {
        return usedName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getNation() {
        return nation;
    }

    public String getNationality() {
        return nationality;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOverseasChinese() {
        return overseasChinese;
    }

    public String getFaith() {
        return faith;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getHealth() {
        return health;
    }

    public String getIsOnlyChild() {
        return isOnlyChild;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getCandidateFeature() {
        return candidateFeature;
    }

    public String getEntranceDate() {
        return entranceDate;
    }

    public String getEnrollSeason() {
        return enrollSeason;
    }

    public String getEntranceWay() {
        return entranceWay;
    }

    public String getStudentCategory() {
        return studentCategory;
    }

    public String getCandidateNo() {
        return candidateNo;
    }

    public String getStudyForm() {
        return studyForm;
    }

    public String getTrainingWay() {
        return trainingWay;
    }

    public String getTrainingObject() {
        return trainingObject;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getClassName() {
        return className;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getEntranceScore() {
        return entranceScore;
    }

    public String getForeignLanguage() {
        return foreignLanguage;
    }

    public String getSchoolStatus() {
        return schoolStatus;
    }

    public String getArchievesStatus() {
        return archievesStatus;
    }

    public String getStudentOrigin() {
        return studentOrigin;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns null until setMessage is called.
     */
    public String getMessage() {
        return message;
    }


    /**
     * Setters assign as given, with no trimming and no length or notNull check, so calling them
     * directly does not apply the annotation rules.
     */
    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setNameSpell(String nameSpell) {
        this.nameSpell = nameSpell;
    }

    public void setUsedName(String usedName) {
        this.usedName = usedName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOverseasChinese(String overseasChinese) {
        this.overseasChinese = overseasChinese;
    }

    public void setFaith(String faith) {
        this.faith = faith;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setIsOnlyChild(String isOnlyChild) {
        this.isOnlyChild = isOnlyChild;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCandidateFeature(String candidateFeature) {
        this.candidateFeature = candidateFeature;
    }

    public void setEntranceDate(String entranceDate) {
        this.entranceDate = entranceDate;
    }

    public void setEnrollSeason(String enrollSeason) {
        this.enrollSeason = enrollSeason;
    }

    public void setEntranceWay(String entranceWay) {
        this.entranceWay = entranceWay;
    }

    public void setStudentCategory(String studentCategory) {
        this.studentCategory = studentCategory;
    }

    public void setCandidateNo(String candidateNo) {
        this.candidateNo = candidateNo;
    }

    public void setStudyForm(String studyForm) {
        this.studyForm = studyForm;
    }

    public void setTrainingWay(String trainingWay) {
        this.trainingWay = trainingWay;
    }

    public void setTrainingObject(String trainingObject) {
        this.trainingObject = trainingObject;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setEntranceScore(String entranceScore) {
        this.entranceScore = entranceScore;
    }

    public void setForeignLanguage(String foreignLanguage) {
        this.foreignLanguage = foreignLanguage;
    }

    public void setSchoolStatus(String schoolStatus) {
        this.schoolStatus = schoolStatus;
    }

    public void setArchievesStatus(String archievesStatus) {
        this.archievesStatus = archievesStatus;
    }

    public void setStudentOrigin(String studentOrigin) {
        this.studentOrigin = studentOrigin;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Sets the export-only failure reason; a later call replaces the earlier text rather than
     * appending to it.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
