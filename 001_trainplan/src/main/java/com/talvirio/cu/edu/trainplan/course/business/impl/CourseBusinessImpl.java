/*
 * Implements the course service for a training plan: paged and full listing, add, update, soft
 * delete, enable or disable, and Excel template, import, export and failure re-export of course
 * records. Every read and write goes through ICourseDao. Department and dictionary lookups supply
 * the allowed names for the template dropdowns and the name-to-code mapping during import. Add and
 * update first pick validateCourse or validateTache by the courseOrTache flag. importFile leaves
 * its failed rows in the user session under "importFailList", and exportFailMessage reads them
 * back, so a failure export only has data after an import in the same session has failed some
 * rows.
 */
package com.talvirio.cu.edu.trainplan.course.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.BeanCopyUtil;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.EnumHelperUtil;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.ImportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.trainplan.course.business.ICourseBusiness;
import com.talvirio.cu.edu.trainplan.course.dao.ICourseDao;
import com.talvirio.cu.edu.trainplan.course.dto.CourseDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseImportDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.trainplan.CourseOrTache;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.po.cu.edu.trainplan.Course;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.util.ResourceUtils;

@Service
public class CourseBusinessImpl implements ICourseBusiness {

    /**
     * Data access for Course entities; every query, insert and update in this class goes through
     * it.
     */
    @Resource
    private ICourseDao courseDao;
    /**
     * Receives each finished DTO list, together with CourseDto.class, before the list is returned
     * from getPagedList and getList.
     */
    @Resource
    private DictionaryCache dictionaryCache;
    /**
     * Supplies dictionary item lists by dictionary code, and maps a dictionary name to its code
     * during import.
     */
    @Resource
    private IDictionaryBusiness dictionaryBusiness;
    /**
     * Supplies the list of course-offering departments used for the template dropdown and for
     * resolving department names during import.
     */
    @Resource
    private IDepartmentBusiness departmentBusiness;
    /**
     * Classpath location of the import workbook template, read from the "config" property map;
     * getImportTemplate resolves it through the class loader.
     */
    @Value("#{config['template.trainplan.course.import']}")
    private String importTemplatePath;
    /**
     * Classpath location of the export workbook template, resolved the same way by export.
     */
    @Value("#{config['template.trainplan.course.export']}")
    private String exportTemplatePath;

    @Override
    @Transactional
    public Page<CourseDto> getPagedList(CourseQueryDto courseQueryDto, int pageIndex, int pageSize) {
        Page<Course> page = this.courseDao.getPagedList(courseQueryDto, pageIndex, pageSize);
        List<CourseDto> courseDtoList = new ArrayList<>();
        CourseDto courseDto;
        Course course;
        List<Course> courseList = page.getList();
        // The index loop keeps i so each row can get a 1-based position within the current page;
        // it starts again at 1 on every page.
        for (int i = 0; i < courseList.size(); i++) {
            course = courseList.get(i);
            courseDto = new CourseDto();
            if (course != null) {
                BeanUtils.copyProperties(course, courseDto);
            }
            //序号id
            courseDto.setIndex(1 + i);

            //开课单位代码 开课单位名称
            courseDto.setDepartmentId(course.getDepartment().getDepartmentId());
            courseDto.setDepartmentName(course.getDepartment().getDepartmentName());

            //关联数量
            courseDto.setRelatedNum(course.getMajorTheorys().size() + course.getStartClassPlans().size());

            //启用状态
            courseDto.setEnableStatusDescribe(EnumHelperUtil.getByIntegerTypeCode(IsEnabled.class, "getValue", course.getEnableStatus()).getDescribe());
            courseDtoList.add(courseDto);
        }
        dictionaryCache.setCache(courseDtoList, CourseDto.class);

        // Builds a new page object from the requested size and index and the DAO's total row
        // count, so the caller's paging figures are kept even when the list is shorter.
        Page<CourseDto> pageModel = new Page<>(pageSize, pageIndex, page.getTotalRows());
        pageModel.setList(courseDtoList);
        pageModel.setPageIndex(pageIndex);
        pageModel.setTotalRows(page.getTotalRows());
        return pageModel;
    }

    @Override
    @Transactional
    public List<CourseDto> getList(CourseQueryDto courseQueryDto) {
        List<Course> dbList = courseDao.getList(courseQueryDto);
        List<CourseDto> list = new ArrayList<CourseDto>();
        if (dbList != null && dbList.size() > 0) {
            // Index starts at 0 here and rises only for non-null entities, so skipped nulls leave
            // no gap in the numbering.
            int i = 0;
            for (Course dbModel : dbList) {
                if (dbModel != null) {
                    CourseDto dto = new CourseDto();
                    BeanUtils.copyProperties(dbModel, dto);

                    dto.setIndex(i);
                    dto.setDepartmentId(dbModel.getDepartment().getDepartmentId());
                    dto.setDepartmentName(dbModel.getDepartment().getDepartmentName());

                    list.add(dto);
                    i++;
                }
            }
        }
        dictionaryCache.setCache(list, CourseDto.class);
        return list;
    }

    @Override
    @Transactional
    public void add(CourseDto courseDto) {
        if (courseDto == null || courseDto.getCourseOrTache() == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }
        // Only the Course value selects full course validation; any other non-null value is
        // validated as a tache.
        if (courseDto.getCourseOrTache() == CourseOrTache.Course.getValue()) {
            //校验页面字段
            validateCourse(courseDto);
        } else {
            //校验环节字段
            validateTache(courseDto);
        }

        Course course = new Course();
        // Copies the DTO fields first so that the id, audit fields and delete flag set below
        // replace whatever the DTO carried.
        BeanUtils.copyProperties(courseDto, course);

        // A fresh UUID is always used, so any courseId sent in the DTO is discarded on add.
        course.setCourseId(IdGenerator.uuid());
        // The current user from the session context is stamped as both creator and last updater,
        // with the same moment for both times.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        course.setCreateUserId(userInfo.getUserId());
        course.setCreateTime(new Date());
        course.setUpdateUserId(userInfo.getUserId());
        course.setUpdateTime(new Date());
        course.setIsDeleted(IsDelete.NotDeleted.getValue());
        courseDao.add(course);
    }


    @Override
    @Transactional
    public void delete(String[] ids) {
        // A null or empty id array is a no-op and does not touch the session.
        if (ids == null || ids.length <= 0) {
            return;
        }
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();

        for (String id : ids) {
            Course course = courseDao.getItem(id);
            if (course != null) {
                // A course referenced elsewhere is refused; the exception ends the loop, so ids
                // after it are not processed.
                boolean isExist = QuoteExistUtils.isExist(course, Course.class);
                if (isExist) {
                    throw new BusinessException("已经被引用不能删除");
                }
                course.setIsDeleted(IsDelete.Deleted.getValue());
                course.setUpdateUserId(userInfo.getUserId());
                course.setUpdateTime(new Date());
                courseDao.update(course);
            }
        }
    }

    @Override
    @Transactional
    public void update(CourseDto courseDto) {
        if (courseDto == null || courseDto.getCourseOrTache() == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }
        if (courseDto.getCourseOrTache() == CourseOrTache.Course.getValue()) {
            //校验页面字段
            validateCourse(courseDto);
        } else {
            //校验环节字段
            validateTache(courseDto);
        }
        Course dbCourse = this.courseDao.getItem(courseDto.getCourseId());
        // Credit may change only while nothing references the course; other field changes skip
        // this reference check.
        if (courseDto.getCredit().doubleValue() != dbCourse.getCredit()) {
            boolean isExist = QuoteExistUtils.isExist(dbCourse, Course.class);
            if (isExist) {
                throw new BusinessException("课程信息已经被引用不能修改学分");
            }
        }
        // Copies only the DTO's non-null fields onto the stored entity, so an omitted field keeps
        // its stored value.
        BeanCopyUtil.copyPropertiesIgnoreNull(courseDto, dbCourse);

        // These optional fields are set explicitly after the null-ignoring copy so that a null in
        // the DTO clears the stored value; the copy alone would have kept it.
        dbCourse.setEngLishName(courseDto.getEngLishName());
        dbCourse.setTheoryPeriod(courseDto.getTheoryPeriod());
        dbCourse.setPracticePeriod(courseDto.getPracticePeriod());
        dbCourse.setExperiPeriod(courseDto.getExperiPeriod());
        dbCourse.setOtherPeriod(courseDto.getOtherPeriod());

        dbCourse.setCourseSummary(courseDto.getCourseSummary());
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        dbCourse.setUpdateUserId(userInfo.getUserId());
        dbCourse.setUpdateTime(new Date());
        this.courseDao.update(dbCourse);
    }

    @Override
    public CourseDto getItem(String id) {
        CourseDto courseDto = new CourseDto();
        if (!StringUtils.isBlank(id)) {
            Course model = this.courseDao.getItem(id);
            if (model != null) {
                BeanUtils.copyProperties(model, courseDto);

                boolean isExist = QuoteExistUtils.isExist(model, Course.class);
                // relatedNum works here only as a flag: it is set to 1 when any reference exists
                // and is otherwise left at the DTO's default.
                if (isExist) {
                    courseDto.setRelatedNum(1);
                }
            }
        }
        return courseDto;
    }

    @Override
    @Transactional
    public void updateEnableStatus(String[] ids, Integer statusFlag) {
        if (ids == null || ids.length <= 0) {
            return;
        }
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        Course m = null;
        for (String courseId : ids) {
            m = this.courseDao.getItem(courseId);
            if (m != null) {
                m.setEnableStatus(statusFlag);
                m.setUpdateUserId(userInfo.getUserId());
                m.setUpdateTime(new Date());
                this.courseDao.update(m);
            }
        }
    }

    @Override
    public boolean isCourseNoExist(String courseId, String courseNo) {
        return courseDao.isCourseNoExist(courseId, courseNo);
    }

    @Override
    public FileExportDto exportTemplate() throws FileNotFoundException, IOException {
        ExportExcel<CourseImportDto> exportExcel = getImportTemplate();
        FileExportDto fileExportDto = new FileExportDto();
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        fileExportDto.setFileName("课程信息导入模板.xlsx");
        return fileExportDto;
    }

    @Override
    @Transactional
    public ImportMessageDto<CourseImportDto> importFile(MultipartFile file, boolean isAppend) {
        ImportMessageDto<CourseImportDto> result = new ImportMessageDto<CourseImportDto>();
        try {
            ImportExcel<CourseImportDto> importExcel = new ImportExcel<CourseImportDto>();
            //验证模版
            boolean importResult = importExcel.validataTemlate(file.getInputStream(), CourseImportDto.class);
            if (!importResult) {
                throw new BusinessException("导入模板不正确，请不要修改模板表头名称及顺序！");
            }
            // Reads sheet 0 starting at row index 2, below the header rows, into one bean per row;
            // some beans may already carry a message from this step.
            List<CourseImportDto> list = importExcel.sheetToBeans(file.getInputStream(), 0, 2, CourseImportDto.class);
            Integer totalCount = list.size();

            //转换和验证文件中的数据
            this.convertValidData(list, isAppend);

            // Example: 10 rows read and 7 saved leaves 3 in the list, giving failCount 3 and
            // successCount 10 - 3 = 7.
            result.setFailCount(list.size());
            result.setSuccessCount(totalCount - list.size());
            result.setList(list);
            // The failed rows are kept in the session so that exportFailMessage can write them out
            // later; when nothing failed, no attribute is set.
            if (list.size() > 0) { //验证没有通过的数据记录到会话中，为了再次导出
                UserSessionContext.setAttribute("importFailList", list);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException(e.getMessage());
        }
    }

    @Override
    public FileExportDto exportFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        List<CourseImportDto> list = (List<CourseImportDto>) UserSessionContext.getAttribute("importFailList");
        ExportExcel<CourseImportDto> exportExcel = getImportTemplate();
        // Adds an extra header cell for the failure reason on sheet 0, beside the template's own
        // columns, so each row's message has a titled column.
        exportExcel.addCell(exportExcel.getSheet(0), 1, 16, "导入失败原因", 5120);
        // Writes the failed rows into sheet 0 from row index 2, the same row the import reads
        // from, so a corrected file can be imported again.
        exportExcel.setData(0, 2, list, CourseImportDto.class);
        FileExportDto fileExportDto = new FileExportDto();
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        fileExportDto.setFileName("课程信息导入失败原因_" + DateUtils.formatSimpleData() + ".xlsx");
        return fileExportDto;
    }


    @Override
    @Transactional
    public FileExportDto export(CourseQueryDto courseQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
        FileExportDto fileExportDto = new FileExportDto();
        // Reusing getPagedList gives the export the same department, related-count and status
        // fields as the paged screen.
        Page<CourseDto> page = getPagedList(courseQueryDto, 0, Constant.EXPORT_MAX_SIZE);
        List<CourseDto> list = page.getList();
        ExportExcel<CourseDto> exportExcel = new ExportExcel<CourseDto>(path);
        // Only the Tache value selects the tache sheet name; any other value produces the course
        // sheet.
        if (courseQueryDto.getCourseOrTache() == CourseOrTache.Tache.getValue()) {
            exportExcel.createSheet("环节信息", 0, list, CourseDto.class);
        } else {
            exportExcel.createSheet("课程信息", 0, list, CourseDto.class);
        }
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        fileExportDto.setFileName("课程信息_" + DateUtils.formatSimpleData() + ".xlsx");
        return fileExportDto;
    }

    //页面表单字段验证
    private void validateCourse(CourseDto courseDto) {
        // Checks run in a fixed order and the first failure throws, so the caller sees one message
        // at a time.
        if (courseDto == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }
        if (StringUtils.isBlank(courseDto.getCourseNo())) {
            throw new BusinessException("课程号不能为空");
        }
        if (courseDto.getCourseNo().length() > 20) {
            throw new BusinessException("课程号长度不能超过20");
        }
        if (StringUtils.isBlank(courseDto.getName())) {
            throw new BusinessException("课程名称不能为空");
        }
        if (courseDto.getName().length() > 50) {
            throw new BusinessException("课程名称长度不能超过50");
        }
        if (StringUtils.length(courseDto.getEngLishName()) > 100) {
            throw new BusinessException("英文名称长度不能超过100");
        }
        if (courseDto.getCredit() == null) {
            throw new BusinessException("学分不能为空");
        }
        // Credit must be one or two digits with up to two decimals, checked on its toString form:
        // 3.5 and 12.25 pass, 100 and 1.125 fail.
        if (!StringUtil.isMatch("^\\d{1,2}(\\.\\d{1,2})?$", courseDto.getCredit().toString())) {
            throw new BusinessException("学分为1-2位大于等于0的数字，可以有2位小数");
        }
        // Each period field is optional, but when present it must be a whole number from 0 to 99.
        if (courseDto.getTheoryPeriod() != null && !StringUtil.isMatch("^\\d{1,2}$", courseDto.getTheoryPeriod().toString())) {
            throw new BusinessException("理论学时为1-2位大于等于0的整数");
        }
        if (courseDto.getExperiPeriod() != null && !StringUtil.isMatch("^\\d{1,2}$", courseDto.getExperiPeriod().toString())) {
            throw new BusinessException("实验学时为1-2位大于等于0的整数");
        }
        if (courseDto.getPracticePeriod() != null && !StringUtil.isMatch("^\\d{1,2}$", courseDto.getPracticePeriod().toString())) {
            throw new BusinessException("实践学时为1-2位大于等于0的整数");
        }
        if (courseDto.getOtherPeriod() != null && !StringUtil.isMatch("^\\d{1,2}$", courseDto.getOtherPeriod().toString())) {
            throw new BusinessException("其他学时为1-2位大于等于0的整数");
        }
        if (courseDto.getTotalPeriod() == null) {
            throw new BusinessException("总学时不能为空");
        }
        if (StringUtils.length(courseDto.getCourseSummary()) > 1000) {
            throw new BusinessException("课程简介长度不能超过1000");
        }
        if (StringUtils.isBlank(courseDto.getDepartmentId())) {
            throw new BusinessException("开课单位不能为空");
        }
        if (StringUtils.isBlank(courseDto.getBigCourseCode())) {
            throw new BusinessException("课程大类不能为空");
        }
        if (StringUtils.isBlank(courseDto.getCheckWayCode())) {
            throw new BusinessException("考核方式不能为空");
        }
        if (courseDto.getEnableStatus() == null) {
            throw new BusinessException("状态不能为空");
        }
        if (StringUtils.isBlank(courseDto.getCourseTypeCode())) {
            throw new BusinessException("课程类别不能为空");
        }
        if (StringUtils.isBlank(courseDto.getCourseAttributeCode())) {
            throw new BusinessException("课程属性不能为空");
        }
        // The uniqueness check comes last, so the DAO is queried only after every local check has
        // passed.
        if (this.isCourseNoExist(courseDto.getCourseId(), courseDto.getCourseNo())) {
            throw new BusinessException("课程号不能重复");
        }
    }

    /**
     * Tache validation checks week count instead of the period fields and type instead of category
     * and attribute; it also requires no total period.
     */
    private void validateTache(CourseDto courseDto) {
        if (courseDto == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }
        if (StringUtils.isBlank(courseDto.getCourseNo())) {
            throw new BusinessException("环节号不能为空");
        }
        if (courseDto.getCourseNo().length() > 20) {
            throw new BusinessException("环节号长度不能超过20");
        }
        // Here the uniqueness check runs straight after the number checks, before the name and
        // credit checks.
        if (this.isCourseNoExist(courseDto.getCourseId(), courseDto.getCourseNo())) {
            throw new BusinessException("环节号不能重复");
        }
        if (StringUtils.isBlank(courseDto.getName())) {
            throw new BusinessException("环节名称不能为空");
        }
        if (courseDto.getName().length() > 50) {
            throw new BusinessException("环节名称长度不能超过50");
        }
        if (StringUtils.length(courseDto.getEngLishName()) > 100) {
            throw new BusinessException("英文名称长度不能超过100");
        }
        if (courseDto.getCredit() == null) {
            throw new BusinessException("学分不能为空");
        }
        if (!StringUtil.isMatch("^\\d{1,2}(\\.\\d{1,2})?$", courseDto.getCredit().toString())) {
            throw new BusinessException("学分为1-2位大于等于0的数字，可以有2位小数");
        }
        if (courseDto.getWeekNum() != null && !StringUtil.isMatch("^\\d{1,2}$", courseDto.getWeekNum().toString())) {
            throw new BusinessException("周数为1-2位大于等于0的整数");
        }

        if (StringUtils.length(courseDto.getCourseSummary()) > 1000) {
            throw new BusinessException("环节简介长度不能超过1000");
        }
        if (StringUtils.isBlank(courseDto.getDepartmentId())) {
            throw new BusinessException("开课单位不能为空");
        }
        if (StringUtils.isBlank(courseDto.getTacheTypeCode())) {
            throw new BusinessException("环节类别不能为空");
        }
        if (StringUtils.isBlank(courseDto.getCheckWayCode())) {
            throw new BusinessException("考核方式不能为空");
        }
        if (courseDto.getEnableStatus() == null) {
            throw new BusinessException("状态不能为空");
        }
    }

    /**
     * Turns imported text rows into Course entities, inserts new ones or updates existing ones,
     * writes error messages back onto the beans and removes each saved row from the list.
     */
    private void convertValidData(List<CourseImportDto> list, boolean isAppend) {
        List<String> courseNoList = new ArrayList<String>();
        List<CourseImportDto> removeList = new ArrayList<CourseImportDto>();
        // First pass: among rows with no earlier error, the first occurrence of a course number is
        // kept and each later repeat is marked as a duplicate.
        for (CourseImportDto bean : list) {
            //只处理没有错误信息的行
            if (StringUtils.isBlank(bean.getMessage())) {
                //验证课程号有没有在导入文件中重复
                if (!courseNoList.contains(bean.getCourseNo())) {
                    courseNoList.add(bean.getCourseNo());
                } else {
                    bean.setMessage("课程号在导入文件中存在重复");
                }
            }
        }
        // If no row survived the first pass, nothing is queried or saved and every row stays in
        // the list as a failure.
        if (courseNoList.size() == 0) {
            return;
        }
        // Existing courses for all candidate numbers are loaded in one query, and the lookup lists
        // below are fetched once, so the per-row checks work in memory.
        List<Course> alreadyExistedList = courseDao.getListByCourseNos(courseNoList);   //已经存在的课程信息

        List<SelectDto> kkDepartmentList = departmentBusiness.getStartClassDepartmentSelectList(false);
        List<Dictionary> bigCourseList = dictionaryBusiness.getListByCode("GTA_COURSE_BIG_CATEGORY");
        List<Dictionary> checkWayList = dictionaryBusiness.getListByCode("GTA_CHECK_WAY");
        List<Dictionary> courseTypeList = dictionaryBusiness.getListByCode("GTA_COURSE_CATEGORY");
        List<Dictionary> courseAttributeList = dictionaryBusiness.getListByCode("GTA_COURSE_ATTRIBUTE");
        // Second pass: each still-clean row collects all its problems into one comma-separated
        // message instead of stopping at the first.
        for (CourseImportDto bean : list) {
            if (StringUtils.isBlank(bean.getMessage())) {
                Course po = new Course();
                StringBuffer message = new StringBuffer();
                boolean isRepeat = false;

                Course course = this.getCourseByCourseNo(alreadyExistedList, bean.getCourseNo());
                // In append mode an existing number is an error; otherwise the stored entity
                // itself becomes the target and its fields are overwritten.
                if (course != null && isAppend) {
                    message.append("课程号在数据库中已存在").append(",");
                    isRepeat = true;
                } else if (course != null) {
                    po = course;
                    isRepeat = true;
                } else {
                    // Only a new course gets its number set here; an existing one already has it.
                    po.setCourseNo(bean.getCourseNo());
                }

                String departmentId = departmentBusiness.getDepartmentIdByName2(kkDepartmentList, bean.getDepartmentName());
                if (StringUtils.isBlank(departmentId)) {
                    message.append("开课单位不存在").append(",");
                } else {
                    po.setDepartmentId(departmentId);
                }
                // Yes/no and status columns are matched against the enum descriptions; an
                // unmatched text maps to null and is reported.
                IsCoreCurriculum coreCurriculum = EnumHelperUtil.getByStringTypeName(IsCoreCurriculum.class, "getDescribe", bean.getIsCoreCurriculumDescribe());
                Integer isCoreCurriculum = coreCurriculum == null ? null : coreCurriculum.getValue();
                if (isCoreCurriculum == null) {
                    message.append("是否通识课格式不正确").append(",");
                } else {
                    po.setIsCoreCurriculum(isCoreCurriculum);
                }
                String bigCourseCode = dictionaryBusiness.getDictionaryCodeByName(bigCourseList, bean.getBigCourseName());
                if (StringUtils.isBlank(bigCourseCode)) {
                    message.append("课程大类不存在").append(",");
                } else {
                    po.setBigCourseCode(bigCourseCode);
                }
                String checkWayCode = dictionaryBusiness.getDictionaryCodeByName(checkWayList, bean.getCheckWayName());
                if (StringUtils.isBlank(checkWayCode)) {
                    message.append("考核方式不存在").append(",");
                } else {
                    po.setCheckWayCode(checkWayCode);
                }
                IsEnabled enabled = EnumHelperUtil.getByStringTypeName(IsEnabled.class, "getDescribe", bean.getEnableStatus());
                Integer enableStatus = enabled == null ? null : enabled.getValue();
                if (enableStatus == null) {
                    message.append("状态格式不正确").append(",");
                } else {
                    po.setEnableStatus(enableStatus);
                }
                String courseTypeCode = dictionaryBusiness.getDictionaryCodeByName(courseTypeList, bean.getCourseTypeName());
                if (StringUtils.isBlank(courseTypeCode)) {
                    message.append("课程类别不存在").append(",");
                } else {
                    po.setCourseTypeCode(courseTypeCode);
                }
                String courseAttributeCode = dictionaryBusiness.getDictionaryCodeByName(courseAttributeList, bean.getCourseAttributeName());
                if (StringUtils.isBlank(courseAttributeCode)) {
                    message.append("课程属性不存在").append(",");
                } else {
                    po.setCourseAttributeCode(courseAttributeCode);
                }
                po.setName(bean.getName());
                po.setEngLishName(bean.getEngLishName());
                // Credit is parsed directly from its text with no format check in this method.
                po.setCredit(Double.parseDouble(bean.getCredit()));
                if (StringUtils.isNoneBlank(bean.getTheoryPeriod())) {
                    po.setTheoryPeriod(Integer.parseInt(bean.getTheoryPeriod()));
                } else {
                    po.setTheoryPeriod(null);
                }
                if (StringUtils.isNoneBlank(bean.getExperiPeriod())) {
                    po.setExperiPeriod(Integer.parseInt(bean.getExperiPeriod()));
                } else {
                    po.setExperiPeriod(null);
                }
                if (StringUtils.isNoneBlank(bean.getPracticePeriod())) {
                    po.setPracticePeriod(Integer.parseInt(bean.getPracticePeriod()));
                } else {
                    po.setPracticePeriod(null);
                }
                if (StringUtils.isNoneBlank(bean.getOtherPeriod())) {
                    po.setOtherPeriod(Integer.parseInt(bean.getOtherPeriod()));
                } else {
                    po.setOtherPeriod(null);
                }
                // The total period is the sum of the non-null parts, e.g. 32 theory plus 16
                // experiment with the other two blank gives 48; a total of 0 is reported as
                // missing.
                Integer totalPeriod = 0;
                if (po.getTheoryPeriod() != null) totalPeriod += po.getTheoryPeriod();
                if (po.getExperiPeriod() != null) totalPeriod += po.getExperiPeriod();
                if (po.getPracticePeriod() != null) totalPeriod += po.getPracticePeriod();
                if (po.getOtherPeriod() != null) totalPeriod += po.getOtherPeriod();
                if (totalPeriod <= 0) {
                    message.append("总学时不能为空").append(",");
                } else {
                    po.setTotalPeriod(totalPeriod);
                }
                po.setCourseSummary(bean.getCourseSummary());

                // Only rows with no collected error are saved: new ones are inserted as courses
                // with a fresh id and audit stamps, existing ones are updated when not in append
                // mode.
                if (message.length() == 0) {
                    if (!isRepeat) {
                        po.setCourseId(IdGenerator.uuid());
                        UserSession userSession = UserSessionContext.getUserSession();
                        UserInfo userInfo = userSession.getUserInfo();
                        po.setCreateUserId(userInfo.getUserId());
                        po.setCreateTime(new Date());
                        po.setUpdateUserId(userInfo.getUserId());
                        po.setUpdateTime(new Date());
                        po.setIsDeleted(IsDelete.NotDeleted.getValue());
                        po.setCourseOrTache(CourseOrTache.Course.getValue());
                        courseDao.add(po);
                        // A saved row goes into removeList so that it drops out of the returned
                        // failure list.
                        removeList.add(bean);
                    } else {
                        if (!isAppend) {
                            UserSession userSession = UserSessionContext.getUserSession();
                            UserInfo userInfo = userSession.getUserInfo();
                            po.setUpdateUserId(userInfo.getUserId());
                            po.setUpdateTime(new Date());
                            courseDao.update(po);
                            removeList.add(bean);
                        }
                    }
                }
                // Drops the trailing comma, e.g. "A,B," becomes "A,B"; a saved row ends with an
                // empty message.
                if (message.length() > 0) {
                    message = message.deleteCharAt(message.length() - 1);
                }
                bean.setMessage(message.toString());
            }
        }
        // Removal happens after the loop so the list is not changed while it is being iterated.
        list.removeAll(removeList);
    }

    /**
     * Linear search by exact course number; returns null for a null or empty list or when no
     * course matches.
     */
    public Course getCourseByCourseNo(List<Course> alreadyExistedList, String courseNo) {
        if (alreadyExistedList == null || alreadyExistedList.size() <= 0) return null;
        for (Course course : alreadyExistedList) {
            if (course.getCourseNo().equals(courseNo)) {
                return course;
            }
        }
        return null;
    }

    /**
     * Opens the import template from the classpath and adds dropdown validation lists to sheet 0
     * for the columns that import resolves by name.
     */
    private ExportExcel<CourseImportDto> getImportTemplate() throws FileNotFoundException, IOException {
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(importTemplatePath)).getAbsolutePath();
        ExportExcel<CourseImportDto> exportExcel = new ExportExcel<CourseImportDto>(path);
        XSSFSheet sheet = exportExcel.getSheet(0);

        // Each block below fills a string array from one lookup source and applies it to rows 2 to
        // 5000 of one column: departments on column 0, core-curriculum flag 4, big category 5,
        // check way 11, status 12, course type 13, attribute 14.
        List<SelectDto> kkDepartmentList = departmentBusiness.getStartClassDepartmentSelectList(false);
        // The array is sized to the list so that every index is filled exactly once by the loop.
        String[] data = new String[kkDepartmentList.size()];
        int i = 0;
        for (SelectDto kkDepartment : kkDepartmentList) {
            data[i] = kkDepartment.getName();
            i++;
        }
        exportExcel.setHSSFValidation(sheet, data, 2, 5000, 0, 0);

        List<Dictionary> bigCourseList = dictionaryBusiness.getListByCode("GTA_COURSE_BIG_CATEGORY");
        data = new String[bigCourseList.size()];
        i = 0;
        for (Dictionary dic : bigCourseList) {
            data[i] = dic.getDataDictionaryName();
            i++;
        }
        exportExcel.setHSSFValidation(sheet, data, 2, 5000, 5, 5);

        List<Dictionary> checkWayList = dictionaryBusiness.getListByCode("GTA_CHECK_WAY");
        data = new String[checkWayList.size()];
        i = 0;
        for (Dictionary dic : checkWayList) {
            data[i] = dic.getDataDictionaryName();
            i++;
        }
        exportExcel.setHSSFValidation(sheet, data, 2, 5000, 11, 11);

        // Enum-based lists take every constant's description, the same text that import matches
        // through getDescribe.
        IsCoreCurriculum[] isCoreCurriculumList = IsCoreCurriculum.values();
        data = new String[isCoreCurriculumList.length];
        i = 0;
        for (IsCoreCurriculum isCoreCurriculum : isCoreCurriculumList) {
            data[i] = isCoreCurriculum.getDescribe();
            i++;
        }
        exportExcel.setHSSFValidation(sheet, data, 2, 5000, 4, 4);

        IsEnabled[] isEnabledList = IsEnabled.values();
        data = new String[isEnabledList.length];
        i = 0;
        for (IsEnabled isEnabled : isEnabledList) {
            data[i] = isEnabled.getDescribe();
            i++;
        }
        exportExcel.setHSSFValidation(sheet, data, 2, 5000, 12, 12);

        List<Dictionary> courseTypeList = dictionaryBusiness.getListByCode("GTA_COURSE_CATEGORY");
        data = new String[courseTypeList.size()];
        i = 0;
        for (Dictionary dic : courseTypeList) {
            data[i] = dic.getDataDictionaryName();
            i++;
        }
        exportExcel.setHSSFValidation(sheet, data, 2, 5000, 13, 13);

        List<Dictionary> courseAttributeList = dictionaryBusiness.getListByCode("GTA_COURSE_ATTRIBUTE");
        data = new String[courseAttributeList.size()];
        i = 0;
        for (Dictionary dic : courseAttributeList) {
            data[i] = dic.getDataDictionaryName();
            i++;
        }
        exportExcel.setHSSFValidation(sheet, data, 2, 5000, 14, 14);
        return exportExcel;
    }
}
