/*
 * Holds one student's record: identity, birth and origin, contact details, admission data, and
 * placement in department, major, class and grade, plus creation bookkeeping. Several code fields
 * carry a Dictionary annotation whose code attribute is a string and whose targetField names a
 * neighbouring name field, such as sexCode with sexName and politicalStatusCode with
 * politicalStatusName. Two dates use Spring's DateTimeFormat with a year-month-day pattern. The
 * accessors never fill a name field from its code; within this class each field is assigned only
 * by its own setter.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 学生信息
 */
public class StudentDto {

	private String userId;

	/**
	 * A string, so leading zeros in a student number are kept.
	 */
	private String studentNo;

	private String studentName;

	private String nameSpell;

	private String usedName;

	/**
	 * The targetField value must match the field name sexName exactly; renaming sexName without
	 * updating this string leaves the annotation naming a field that no longer exists.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	/**
	 * Not annotated itself; no code in this class assigns it except setSexName.
	 */
	private String sexName;

	/**
	 * Spring applies this pattern when binding a request string to the Date. It expects a
	 * four-digit year, a two-digit month and a two-digit day joined by hyphens, and a string in
	 * another shape fails conversion.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date birthday;

	/**
	 * Paired the same way as sexCode: its targetField must keep naming politicalStatusName.
	 */
	@Dictionary(code = "GB/T 4762-1984", targetField = "politicalStatusName")
	private String politicalStatusCode;

	private String politicalStatusName;

	/**
	 * Birth place is held as three separate codes plus one combined name field; the accessors do
	 * not build birthProvinceCityAreaName from the codes.
	 */
	private String birthProvinceCode;

	private String birthCityCode;

	private String birthAreaCode;

	/**
	 * Set independently of the three birth codes above, so it can disagree with them.
	 */
	private String birthProvinceCityAreaName;

	private String nativePlace;

	/**
	 * Its targetField names nationName; nationalityCode below is a separate field with no
	 * annotation.
	 */
	@Dictionary(code = "GB/T 3304-1991", targetField = "nationName")
	private String nationCode;

	private String nationName;

	/**
	 * Carries no Dictionary annotation and has no paired name field here.
	 */
	private String nationalityCode;

	/**
	 * idCardTypeCode and idCard are separate strings; nothing here checks the card number against
	 * the type.
	 */
	private String idCardTypeCode;

	private String idCard;

	/**
	 * These code fields, down to healthCode, have no Dictionary annotation or paired name field in
	 * this class.
	 */
	private String overseasChineseCode;

	private String faithCode;

	private String bloodTypeCode;

	private String maritalStatusCode;

	private String healthCode;

	/**
	 * An Integer rather than a Boolean, so any integer or null can be stored.
	 */
	private Integer isOnlyChild;

	/**
	 * Contact values are plain strings with no format checks in this class; mobilePhone and
	 * contactPhone are unrelated fields.
	 */
	private String qq;

	private String wechat;

	private String mobilePhone;

	private String contactPerson;

	private String contactPhone;

	private String postalCode;

	private String email;

	private String address;

	private String candidateFeature;

	/**
	 * Uses the same binding pattern as birthday, with a four-digit year, then month, then day.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date entranceDate;

	private String enrollSeasonCode;

	/**
	 * Its targetField names entranceWayName; the code attribute is used only as the string given.
	 */
	@Dictionary(code = "RXFS", targetField = "entranceWayName")
	private String entranceWayCode;

	private String entranceWayName;

	private String studentCategoryCode;

	/**
	 * A string, so leading zeros are kept and no numeric range applies.
	 */
	private String candidateNo;

	/**
	 * These admission codes carry no annotation and have no paired name field here.
	 */
	private String studyFormCode;

	private String trainingWayCode;

	private String trainingObjectCode;

	/**
	 * A Double, so a score is binary floating point: a value such as 0.1 is not stored exactly,
	 * and sums of scores can drift slightly. Null means no score is set.
	 */
	private Double entranceScore;

	private String foreignLanguageCode;

	/**
	 * Its targetField names studentOriginName.
	 */
	@Dictionary(code = "XSLY", targetField = "studentOriginName")
	private String studentOriginCode;

	private String studentOriginName;

	/**
	 * Origin place follows the birth-place layout: three codes and one combined name, each set on
	 * its own.
	 */
	private String fromProvinceCode;

	private String fromCityCode;

	private String fromAreaCode;

	private String fromProvinceCityAreaName;

	private String remark;

	private String fileId;

	/**
	 * Department, major and class each appear as an id with a name, and major also with majorNo;
	 * ids and names are set independently, so a name can be stale for its id.
	 */
	private String departmentId;

	private String departmentName;

	private String majorId;

	/**
	 * A string, so leading zeros in a major number are kept.
	 */
	private String majorNo;

	private String majorName;

	private String classId;

	private String className;

	/**
	 * grade and classGrade are two separate Integers; nothing here requires them to match.
	 */
	private Integer grade;

	private Integer classGrade;

	/**
	 * An Integer with no unit or range enforced here.
	 */
	private Integer educationSystem;

	/**
	 * Its targetField names trainingLevelName.
	 */
	@Dictionary(code = "PYCC", targetField = "trainingLevelName")
	private String trainingLevelCode;

	private String trainingLevelName;

	/**
	 * Three separate status codes, none annotated, each stored as given.
	 */
	private String currentStatusCode;

	private String schoolStatusCode;

	private String archievesStatusCode;

	/**
	 * An Integer, so any value or null can be stored; no range is enforced.
	 */
	private Integer isQuote;

	/**
	 * An Integer with no ordering rule enforced here; it can be null or repeated across records.
	 */
	private Integer index;

	/**
	 * Unlike birthday and entranceDate, it carries no DateTimeFormat pattern.
	 */
	private Date createTime;

	/**
	 * Neither createTime nor createUserId is filled by this class; each stays null until its
	 * setter is called.
	 */
	private String createUserId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getNameSpell() {
		return nameSpell;
	}

	public void setNameSpell(String nameSpell) {
		this.nameSpell = nameSpell;
	}

	public String getUsedName() {
		return usedName;
	}

	public void setUsedName(String usedName) {
		this.usedName = usedName;
	}

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public Date getBirthday() {
		return birthday;
	}

	/**
	 * Stores the caller's Date itself; because Date is mutable, a later change to that object
	 * changes this birthday too.
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getPoliticalStatusCode() {
		return politicalStatusCode;
	}

	public void setPoliticalStatusCode(String politicalStatusCode) {
		this.politicalStatusCode = politicalStatusCode;
	}

	public String getPoliticalStatusName() {
		return politicalStatusName;
	}

	public void setPoliticalStatusName(String politicalStatusName) {
		this.politicalStatusName = politicalStatusName;
	}

	public String getBirthProvinceCode() {
		return birthProvinceCode;
	}

	public void setBirthProvinceCode(String birthProvinceCode) {
		this.birthProvinceCode = birthProvinceCode;
	}

	public String getBirthCityCode() {
		return birthCityCode;
	}

	public void setBirthCityCode(String birthCityCode) {
		this.birthCityCode = birthCityCode;
	}

	public String getBirthAreaCode() {
		return birthAreaCode;
	}

	public void setBirthAreaCode(String birthAreaCode) {
		this.birthAreaCode = birthAreaCode;
	}

	public String getBirthProvinceCityAreaName() {
		return birthProvinceCityAreaName;
	}

	public void setBirthProvinceCityAreaName(String birthProvinceCityAreaName) {
		this.birthProvinceCityAreaName = birthProvinceCityAreaName;
	}

	public String getNativePlace() {
		return nativePlace;
	}

	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
	}

	public String getNationCode() {
		return nationCode;
	}

	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}

	public String getNationName() {
		return nationName;
	}

	public void setNationName(String nationName) {
		this.nationName = nationName;
	}

	public String getNationalityCode() {
		return nationalityCode;
	}

	public void setNationalityCode(String nationalityCode) {
		this.nationalityCode = nationalityCode;
	}

	public String getIdCardTypeCode() {
		return idCardTypeCode;
	}

	public void setIdCardTypeCode(String idCardTypeCode) {
		this.idCardTypeCode = idCardTypeCode;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getOverseasChineseCode() {
		return overseasChineseCode;
	}

	public void setOverseasChineseCode(String overseasChineseCode) {
		this.overseasChineseCode = overseasChineseCode;
	}

	public String getFaithCode() {
		return faithCode;
	}

	public void setFaithCode(String faithCode) {
		this.faithCode = faithCode;
	}

	public String getBloodTypeCode() {
		return bloodTypeCode;
	}

	public void setBloodTypeCode(String bloodTypeCode) {
		this.bloodTypeCode = bloodTypeCode;
	}

	public String getMaritalStatusCode() {
		return maritalStatusCode;
	}

	public void setMaritalStatusCode(String maritalStatusCode) {
		this.maritalStatusCode = maritalStatusCode;
	}

	public String getHealthCode() {
		return healthCode;
	}

	public void setHealthCode(String healthCode) {
		this.healthCode = healthCode;
	}

	public Integer getIsOnlyChild() {
		return isOnlyChild;
	}

	public void setIsOnlyChild(Integer isOnlyChild) {
		this.isOnlyChild = isOnlyChild;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getWechat() {
		return wechat;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCandidateFeature() {
		return candidateFeature;
	}

	public void setCandidateFeature(String candidateFeature) {
		this.candidateFeature = candidateFeature;
	}

	public Date getEntranceDate() {
		return entranceDate;
	}

	/**
	 * Shares the caller's Date in the same way as setBirthday.
	 */
	public void setEntranceDate(Date entranceDate) {
		this.entranceDate = entranceDate;
	}

	public String getEnrollSeasonCode() {
		return enrollSeasonCode;
	}

	public void setEnrollSeasonCode(String enrollSeasonCode) {
		this.enrollSeasonCode = enrollSeasonCode;
	}

	public String getEntranceWayCode() {
		return entranceWayCode;
	}

	public void setEntranceWayCode(String entranceWayCode) {
		this.entranceWayCode = entranceWayCode;
	}

	public String getEntranceWayName() {
		return entranceWayName;
	}

	public void setEntranceWayName(String entranceWayName) {
		this.entranceWayName = entranceWayName;
	}

	public String getStudentCategoryCode() {
		return studentCategoryCode;
	}

	public void setStudentCategoryCode(String studentCategoryCode) {
		this.studentCategoryCode = studentCategoryCode;
	}

	public String getCandidateNo() {
		return candidateNo;
	}

	public void setCandidateNo(String candidateNo) {
		this.candidateNo = candidateNo;
	}

	public String getStudyFormCode() {
		return studyFormCode;
	}

	public void setStudyFormCode(String studyFormCode) {
		this.studyFormCode = studyFormCode;
	}

	public String getTrainingWayCode() {
		return trainingWayCode;
	}

	public void setTrainingWayCode(String trainingWayCode) {
		this.trainingWayCode = trainingWayCode;
	}

	public String getTrainingObjectCode() {
		return trainingObjectCode;
	}

	public void setTrainingObjectCode(String trainingObjectCode) {
		this.trainingObjectCode = trainingObjectCode;
	}

	public Double getEntranceScore() {
		return entranceScore;
	}

	public void setEntranceScore(Double entranceScore) {
		this.entranceScore = entranceScore;
	}

	public String getForeignLanguageCode() {
		return foreignLanguageCode;
	}

	public void setForeignLanguageCode(String foreignLanguageCode) {
		this.foreignLanguageCode = foreignLanguageCode;
	}

	public String getStudentOriginCode() {
		return studentOriginCode;
	}

	public void setStudentOriginCode(String studentOriginCode) {
		this.studentOriginCode = studentOriginCode;
	}

	public String getStudentOriginName() {
		return studentOriginName;
	}

	public void setStudentOriginName(String studentOriginName) {
		this.studentOriginName = studentOriginName;
	}

	public String getFromProvinceCode() {
		return fromProvinceCode;
	}

	public void setFromProvinceCode(String fromProvinceCode) {
		this.fromProvinceCode = fromProvinceCode;
	}

	public String getFromCityCode() {
		return fromCityCode;
	}

	public void setFromCityCode(String fromCityCode) {
		this.fromCityCode = fromCityCode;
	}

	public String getFromAreaCode() {
		return fromAreaCode;
	}

	public void setFromAreaCode(String fromAreaCode) {
		this.fromAreaCode = fromAreaCode;
	}

	public String getFromProvinceCityAreaName() {
		return fromProvinceCityAreaName;
	}

	public void setFromProvinceCityAreaName(String fromProvinceCityAreaName) {
		this.fromProvinceCityAreaName = fromProvinceCityAreaName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorNo() {
		return majorNo;
	}

	public void setMajorNo(String majorNo) {
		this.majorNo = majorNo;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Integer getClassGrade() {
		return classGrade;
	}

	public void setClassGrade(Integer classGrade) {
		this.classGrade = classGrade;
	}

	public Integer getEducationSystem() {
		return educationSystem;
	}

	public void setEducationSystem(Integer educationSystem) {
		this.educationSystem = educationSystem;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getTrainingLevelName() {
		return trainingLevelName;
	}

	public void setTrainingLevelName(String trainingLevelName) {
		this.trainingLevelName = trainingLevelName;
	}

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public void setCurrentStatusCode(String currentStatusCode) {
		this.currentStatusCode = currentStatusCode;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public Integer getIsQuote() {
		return isQuote;
	}

	public void setIsQuote(Integer isQuote) {
		this.isQuote = isQuote;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	/**
	 * Returns the stored Date itself, so a caller mutating it changes this record's createTime.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}
}
