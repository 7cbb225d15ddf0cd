/*
 * Manages course-opening plan rows (StartClassPlan) for grade-major pairs as a Spring service
 * whose public methods run inside transactions. Read paths load entities or view rows through the
 * DAOs and flatten their nested grade-major, major, department and course data into DTOs with
 * running row numbers. dictionaryCache then fills display names, and the export methods write
 * those lists into Excel templates found on the classpath. Write paths generate plans from
 * major-theory courses for one "year_code" semester, add single plans as pending additions, and
 * record modify or stop requests that auditStatus later approves or rejects. A change row points
 * at its original through pId, and save, auditStatus and cancelUpdate set tempFlag on both rows in
 * step. Delete, stop, audit, save and cancel operations first ask QuoteExistUtils whether the row
 * is referenced, and refuse with a BusinessException if it is.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.course.business.ICourseBusiness;
import com.talvirio.cu.edu.trainplan.course.dto.CourseDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.business.ICoursePlanBusiness;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.ICoursePlanDao;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.IGeneralCoursePlanDao;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.ITrainViewDao;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.ITrainViewNoClassDao;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.ApplyStartClassPlanDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.AuditStartClassPlanExportDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CoursePlanQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CreatClassPlanDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CurriculumQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.StartClassPlanExportDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.StartNoClassPlanExportDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.dao.IGradeMajorDao;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorDto;
import com.talvirio.cu.edu.trainplan.majorTheory.business.IMajorTheoryBusiness;
import com.talvirio.cu.edu.trainplan.majorTheory.business.impl.MajorTheoryBusinessImpl;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryDto;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.trainplan.ApplyPlanType;
import com.talvirio.metadata.enumeration.trainplan.AuditResult;
import com.talvirio.metadata.enumeration.trainplan.CourseOrTache;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.metadata.enumeration.trainplan.QueryType;
import com.talvirio.metadata.enumeration.trainplan.StartClassChangeType;
import com.talvirio.po.cu.edu.trainplan.GradeMajor;
import com.talvirio.po.cu.edu.trainplan.StartClassPlan;
import com.talvirio.po.cu.edu.trainplan.StartNoClassPlan;
import com.talvirio.po.cu.edu.trainplan.StartTheClassPlan;
import com.talvirio.po.udf.Major;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.major.dao.IMajorDao;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * CoursePlan服务类接口实现
 */
@Transactional
@Service
public class CoursePlanBusinessImpl implements ICoursePlanBusiness {

    /**
     * Used for single-row work on existing plans: getItem by id, update, the two delete calls, and
     * getList with a CurriculumQueryDto when looking for duplicate plans.
     */
    @Resource
    private IGeneralCoursePlanDao generalCoursePlanDao; // 开课计划Dao
    /**
     * Used for the filtered list queries (paged list, getGenerateList, getGradeLists, getList by
     * GeneralStartClassPlanDto) and for every insert of a new plan row.
     */
    @Resource
    private ICoursePlanDao coursePlanDao; // 开课计划Dao
    /**
     * Interface-typed major-theory service; only generateCoursePlan uses it, to fetch every
     * major-theory course that matches the generation filter.
     */
    @Resource
    private IMajorTheoryBusiness majorTheoryBusiness;//专业理论课程
    /**
     * Called after each list is built to fill the name fields of the DTOs; the code that follows
     * those calls reads names such as tacheTypeName, so it has to run after the cache step.
     */
    @Resource
    private DictionaryCache dictionaryCache; // 数据字典缓存

    /**
     * Classpath location of the Excel template for exportCoursePlan, read from the config bean
     * through a Spring expression.
     */
    @Value("#{config['template.trainplan.build.export']}")
    private String exportBuildTemplatePath;
    /**
     * Template used by exportAuditCoursePlan for the audit list of change requests.
     */
    @Value("#{config['template.trainplan.audit.export']}")
    private String exportAuditTemplatePath;
    /**
     * Template used by exportStartCoursePlan for the list of change requests.
     */
    @Value("#{config['template.trainplan.apply.export']}")
    private String exportApplyTemplatePath;

    /**
     * Used to resolve a grade plus major into a gradeMajorId and to list every grade-major pair
     * when working out which majors are still enrolled.
     */
    @Resource
    private IGradeMajorDao gradeMajorDao;//年级专业dao
    /**
     * Supplies the majors of one grade and department for the major drop-down.
     */
    @Resource
    private IMajorDao majorDao;//专业dao
    /**
     * Course service used only by the branch of getWaitCourseOrTacheList that lists courses
     * outside any major theory.
     */
    @Resource
    private ICourseBusiness courseBusinessImpl;//课程业务
    /**
     * Concrete major-theory service, used for its getPagedList in getWaitCourseOrTacheList, while
     * generateCoursePlan goes through the interface field above.
     */
    @Resource
    private MajorTheoryBusinessImpl majorTheoryBusinessImpl;
    /**
     * Used by getItem to look up the semester name by dictionary type and code.
     */
    @Resource
    private IDictionaryBusiness dictionaryBusiness;

    /**
     * Reads the per-class plan view that backs getClassPagedList and getClassList.
     */
    @Resource
    private ITrainViewDao trainViewDao; // 开课计划视图Dao
    /**
     * Reads the plan view without administrative classes that backs getNoClassPagedList and
     * getNoClassList.
     */
    @Resource
    private ITrainViewNoClassDao trainViewNoClassDao; // 不到行政班级开课计划Dao

    /**
     * Template for the per-class view export in exportClassFile.
     */
    @Value("#{config['template.trainplan.viewclass.export']}")
    private String exportTrainViewTemplatePath;
    /**
     * Template for the view-without-classes export in exportNoClassFile.
     */
    @Value("#{config['template.trainplan.viewnoclass.export']}")
    private String exportTrainViewNoClassTemplatePath;

    /**
     * Returns one page of plan rows as display DTOs; row data comes from the linked major theory
     * when there is one, otherwise from the plan's own grade-major and course.
     */
    @Override
    public Page<GeneralStartClassPlanDto> getCoursePlanList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize) {

        // pageIndex is zero-based here, as the row-number arithmetic below shows; the DAO applies
        // the query filters and the paging.
        Page<StartClassPlan> page = coursePlanDao.getCoursePlanPageList(queryDto, pageIndex, pageSize);
        List<GeneralStartClassPlanDto> startPlanList = new ArrayList<GeneralStartClassPlanDto>(); // 用于缓存的dto
        List<StartClassPlan> pageList = page.getList(); // 分页后的数据
        // Row number of the first row on the page, for example pageIndex 2 with pageSize 20 gives
        // 41, then 42, 43 for the following rows.
        Integer pageNum = pageIndex * pageSize + 1; // 把页码算出来
        for (StartClassPlan plan : pageList) {

            GeneralStartClassPlanDto startclassDto = new GeneralStartClassPlanDto();
            // Copies same-named properties first; the explicit setters below then replace or add
            // the values taken from the nested objects.
            BeanUtils.copyProperties(plan, startclassDto);
            // A plan generated from major theory carries a majorTheory link, and its grade, major,
            // department and course all come through that link; the getter chain assumes every
            // link along it is present.
            if (plan.getMajorTheory() != null) {
                startclassDto.setGrade(plan.getMajorTheory().getGradeMajor().getGrade()); // 设置年级
                startclassDto.setDepartmentName(
                        plan.getMajorTheory().getGradeMajor().getMajor().getDepartment().getDepartmentName()); // 设置院系名称
                startclassDto.setMajorName("[" + plan.getMajorTheory()
                        .getGradeMajor().getMajor().getMajorNo() + "]" + plan.getMajorTheory().getGradeMajor().getMajor().getMajorName()); // 设置专业名称

                startclassDto.setCourseNo(plan.getMajorTheory().getCourse().getCourseNo());
                startclassDto.setCourseName(plan.getMajorTheory().getCourse().getName());
                startclassDto.setMajorId(plan.getMajorTheory().getGradeMajor().getMajor().getMajorId()); // 专业id
                startclassDto.setStartUnit(plan.getMajorTheory().getCourse().getDepartment().getDepartmentName()); // 开课单位名称

                startclassDto.setTacheTypeCode(plan.getMajorTheory().getCourse().getTacheTypeCode()); // set代码
                startclassDto.setCredit(plan.getMajorTheory().getCourse().getCredit());
                startclassDto.setCourseOrTache(plan.getMajorTheory().getCourseOrTache());
                // A null courseOrTache on the major theory leaves courseTacheName unset; only the
                // exact Tache value gets the Tache label, and any other value gets the Course
                // label.
                if (plan.getMajorTheory().getCourseOrTache() != null) {
                    if (plan.getMajorTheory().getCourseOrTache() == CourseOrTache.Tache.getValue()) {
                        startclassDto.setCourseTacheName(CourseOrTache.Tache.getDescribe());
                        // For a tache this takes the tache type code from the plan's own course,
                        // not from the major theory's course, and the value is later replaced by
                        // the plan's courseTypeCode after the branch.
                        startclassDto.setCourseTypeCode(plan.getCourse().getTacheTypeCode()); // 课程的类别代码

                    } else {
                        startclassDto.setCourseTacheName(CourseOrTache.Course.getDescribe());
                    }
                }
            } else {
                // Plans without a major theory, such as those added by addStartClassPlan, are read
                // through their own gradeMajor and course links.
                startclassDto.setGrade(plan.getGradeMajor().getGrade()); // 设置年级
                startclassDto.setDepartmentName(
                        plan.getGradeMajor().getMajor().getDepartment().getDepartmentName()); // 设置院系名称
                startclassDto.setMajorName("[" + plan.getGradeMajor().getMajor().getMajorNo() + "]"+ plan.getGradeMajor().getMajor().getMajorName()); // 设置专业名称

                startclassDto.setCourseNo(plan.getCourse().getCourseNo());
                startclassDto.setCourseName(plan.getCourse().getName());
                startclassDto.setMajorId(plan.getGradeMajor().getMajor().getMajorId()); // 专业id
                startclassDto.setStartUnit(plan.getCourse().getDepartment().getDepartmentName()); // 开课单位名称

                startclassDto.setTacheTypeCode(plan.getCourse().getTacheTypeCode()); // set代码
                startclassDto.setCredit(plan.getCourse().getCredit());
                startclassDto.setCourseOrTache(plan.getCourse().getCourseOrTache());

                // Here courseOrTache is read from the course itself, with no null check, unlike
                // the major-theory branch.
                if (plan.getCourse().getCourseOrTache() == CourseOrTache.Tache.getValue()) { // 判断是课程还是课组
                    startclassDto.setCourseTacheName(CourseOrTache.Tache.getDescribe());
                } else {
                    startclassDto.setCourseTacheName(CourseOrTache.Course.getDescribe());

                }
            }
            // Set for every row regardless of branch, and these three assignments run after the
            // branch, so courseTypeCode always ends up as the plan's own value.
            startclassDto.setPageNum(pageNum); // 设置页面展示序号
            // This replaces any course type code set in the tache branch above with the code
            // stored on the plan row.
            startclassDto.setCourseTypeCode(plan.getCourseTypeCode()); // 课程的类别代码
            startclassDto.setWeekNum(plan.getWeekNum()); // 课程周数
            pageNum++;
            startPlanList.add(startclassDto);
        }
        // 翻译其他字段放入缓存

        dictionaryCache.setCache(startPlanList, GeneralStartClassPlanDto.class);
        // After the cache step, any row with a non-blank tache type name shows that name as its
        // course type name, so tache rows display their tache type in the course type column.
        for (int i = 0; i < startPlanList.size(); i++) {
            if (StringUtils.isNoneBlank(startPlanList.get(i).getTacheTypeName())) {
                startPlanList.get(i).setCourseTypeName(startPlanList.get(i).getTacheTypeName());
            }
        }
        // The page carries the DAO's total row count, not the size of this page, so the caller can
        // compute the number of pages.
        Page<GeneralStartClassPlanDto> pageModel = new Page<GeneralStartClassPlanDto>(pageSize, pageIndex, page.getTotalRows());
        pageModel.setList(startPlanList);
        pageModel.setPageIndex(pageIndex);
        pageModel.setTotalRows(page.getTotalRows());
        return pageModel;
    }

    /**
     * Exports up to Constant.EXPORT_MAX_SIZE plan rows, fetched as page 0 of getCoursePlanList,
     * into the build template.
     */
    @Override
    public FileExportDto exportCoursePlan(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        // ResourceUtils.getFile throws FileNotFoundException when the classpath URL does not point
        // to a file on disk, so the template has to be available as a plain file at run time.
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportBuildTemplatePath)).getAbsolutePath();
        FileExportDto fileExportDto = new FileExportDto();
        // Forces the general query type on the caller's queryDto, which keeps this value after the
        // call returns.
        queryDto.setQueryType(QueryType.General_type.getValue());
        // One page of maximum export size stands in for the full list; rows beyond
        // Constant.EXPORT_MAX_SIZE are not exported.
        Page<GeneralStartClassPlanDto> page = this.getCoursePlanList(queryDto, 0, Constant.EXPORT_MAX_SIZE);
        List<GeneralStartClassPlanDto> list = page.getList();
        // 将查询的dto 进行复制然后导出
        List<CreatClassPlanDto> listCreate = new ArrayList<CreatClassPlanDto>();
        // Each display DTO is copied by property name into the export DTO whose annotations the
        // template sheet uses; properties with no matching name are dropped.
        for (GeneralStartClassPlanDto generalstart : list) {
            CreatClassPlanDto dto = new CreatClassPlanDto();
            BeanUtils.copyProperties(generalstart, dto);
            listCreate.add(dto);
        }

        // A raw ExportExcel is created from the template path and then filled by createSheet on
        // sheet index 0.
        ExportExcel<CreatClassPlanDto> exportExcel = new ExportExcel(path);
        exportExcel.createSheet("开课计划", 0, listCreate, CreatClassPlanDto.class);
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        fileExportDto.setFileName("开课计划_" + DateUtils.formatSimpleData() + ".xlsx");
        return fileExportDto;
    }

    /**
     * Deletes plans one id at a time; the first referenced plan stops the loop with a
     * BusinessException.
     */
    @Override
    public void deleteCoursePlan(String[] ids) {
        // BusinessException is thrown without a throws clause, so it is unchecked, and Spring's
        // default rollback rule undoes deletions already made earlier in the same call.
        for (String id : ids) {

            //判断该开课计划是否已经被引用
            StartClassPlan start = generalCoursePlanDao.getItem(id);
            // The reference check is done on the loaded entity, so the id must resolve to a stored
            // plan.
            boolean isExist = QuoteExistUtils.isExist(start, StartClassPlan.class);
            if (isExist) {
                throw new BusinessException("已经被引用不能删除");
            } else {
                generalCoursePlanDao.deleteCoursePlan(id);

            }
        }
    }


    @Override
    public List<SelectDto> getGradeList(CoursePlanQueryDto queryDto) {

        // The semester string has the form "year_code", and only the academic year before the
        // underscore is used, for example "2019_1" gives 2019.
        List<GradeMajorDto> listGrade = this.getMajorList(Integer.parseInt(queryDto.getSemester().split("_")[0]));
        List<SelectDto> list = new ArrayList<>();
        List<String> selectlist = new ArrayList<String>();
        for (GradeMajorDto gradeMajorDto : listGrade) {
            selectlist.add(gradeMajorDto.getGrade().toString());
        }
        // A HashSet removes duplicate grades, for example "2018","2017","2018" becomes
        // {"2017","2018"}; the sort and reverse then give the descending order "2018","2017".
        List newList = new ArrayList(new HashSet(selectlist));
        // String sorting matches numeric order only while all grades have the same number of
        // digits, which holds for four-digit years.
        Collections.sort(newList); // 排序
        Collections.reverse(newList); // 逆序倒置
        for (Object obj : newList) {
            SelectDto dto = new SelectDto();
            String grade = (String) obj;
            dto.setName(grade);
            dto.setValue(grade);
            list.add(dto);
        }
        return list;
    }

    /**
     * Builds the major drop-down: majors of the given grade and department that are also still
     * enrolled in the selected academic year.
     */
    @Override
    public List<SelectDto> getSelectMajorList(CoursePlanQueryDto queryDto) {
        // 年级（输入）+院系（输入下的专业） + 学期需求下的专业

        List<SelectDto> selectlist = new ArrayList<>();
        // The grade and department from the caller filter the major query; grade must be non-null
        // because it is unboxed in the comparison against -1 below.
        MajorQueryDto qu = new MajorQueryDto();
        qu.setGrade(queryDto.getGrade()); //年级
        qu.setDepartmentId(queryDto.getDepartmentId()); // 院系

        // Majors returned here are then kept only if they also appear among the still-enrolled
        // grade-major pairs.
        List<Major> gradeList = majorDao.getAllList(qu); //获取到输入的年级和院系下的专业

        // Still-enrolled grade-major pairs for the academic year, such as a 2017 four-year major
        // for the year 2019.
        List<GradeMajorDto> list = this.getMajorList(Integer.parseInt(queryDto.getSemester().split("_")[0]));
        //  判断年级和专业结果上的选择
        for (Major obj : gradeList) {
            //  判断专业
            for (GradeMajorDto li : list) {
                // A grade of -1 matches a major in any enrolled grade; the break after the first
                // match adds each major at most once per outer pass.
                if (queryDto.getGrade() == -1) {
                    if (obj.getMajorId().equals(li.getMajorId())) {
                        SelectDto dto = new SelectDto();
                        dto.setName(obj.getMajorName());
                        dto.setValue(obj.getMajorId());
                        selectlist.add(dto);
                        break;
                    }
                } else {
                    // With a concrete grade, both the major id and the grade must match, for
                    // example grade 2018 keeps only the 2018 enrolment of that major.
                    if (obj.getMajorId().equals(li.getMajorId()) && queryDto.getGrade().intValue() == li.getGrade().intValue()) {
                        SelectDto dto = new SelectDto();
                        dto.setName(obj.getMajorName());
                        dto.setValue(obj.getMajorId());
                        selectlist.add(dto);
                        break;
                    }
                }

            }

        }
        // Passing through a HashSet means the returned order follows hash iteration, not the order
        // of majorDao's results.
        List newList = new ArrayList(new HashSet(selectlist));
        return newList;
    }

    //   获取学期下对应的专业
    private final List<GradeMajorDto> getMajorList(int semester) {

        // An empty query DTO, so the DAO returns every grade-major pair and the filter by academic
        // year happens in memory below.
        GradeMajorDto grademajorDto = new GradeMajorDto();
        List<GradeMajorDto> gradeList = new ArrayList<GradeMajorDto>(); // 学期下的专业
        // A null or empty result gives an empty list rather than an exception.
        List<GradeMajor> gradeDtoList = gradeMajorDao.getList(grademajorDto);
        //遍历
        if (gradeDtoList != null && gradeDtoList.size() > 0) {

            for (GradeMajor dto : gradeDtoList) {

                //  判断是否到了学期
                int isGraduate = dto.getGrade() + dto.getMajor().getEducationSys(); // 入学年份+学制=毕业年份
                // The comparison is against the academic year only; the semester code is not
                // considered.
                if (isGraduate > semester) { // 毕业年份大于该学年，说明该学年仍有这个专业
                    GradeMajorDto dt = new GradeMajorDto();
                    dt.setMajorName(dto.getMajor().getMajorName()); // 专业名称
                    dt.setGrade(dto.getGrade()); // 专业对应年级
                    dt.setMajorId(dto.getMajorId()); // 专业id
                    gradeList.add(dt);
                }
            }
        }
        return gradeList;
    }

    // 获取某个年级对应的第几学期
    public final int getSemester(String semester, Integer grade) {
        // Both parts of the "year_code" string are parsed as integers, so a string without an
        // underscore or with non-numeric parts throws at this point.
        int academicYear = Integer.parseInt(semester.split("_")[0]); // 学年
        int semesterCode = Integer.parseInt(semester.split("_")[1]); // 学期
        // Counts semesters since enrolment, for example "2019_1" with grade 2017 gives
        // (2019-2017)*2+1 = 5, and "2019_2" gives 6.
        int startClassSemester = (academicYear - grade) * 2 + semesterCode; // 设置开课所在学期
        return startClassSemester;
    }

    /**
     * Returns how many plans addCoursePlan would insert for the same input, since both call
     * generateCoursePlan with identical arguments.
     */
    @Override
    public int getCoursePlanNumber(GeneralStartClassPlanDto startClassPlanDto) {

        int number = 0;

        // Nothing is written here; the list is only counted, and a null or empty list gives 0.
        List<MajorTheoryDto> addCoursePlanList = generateCoursePlan(startClassPlanDto);

        if (addCoursePlanList != null && addCoursePlanList.size() > 0) {
            number = addCoursePlanList.size();
        }
        return number;
    }

    /**
     * Inserts one new plan for each major-theory course that generateCoursePlan selects; nothing
     * is inserted when it selects none.
     */
    @Override
    public void addCoursePlan(GeneralStartClassPlanDto startClassPlanDto) {

        // The selection already excludes courses that have a plan for the same grade-major, year
        // and semester code, so repeated calls do not add the same course twice.
        List<MajorTheoryDto> addCoursePlanList = generateCoursePlan(startClassPlanDto);


        // 添加一条新的开课计划。
        UserSession userSession = UserSessionContext.getUserSession();
        // All inserted rows share one user session, read once before the loop; a missing session
        // or user info fails before anything is written.
        for (MajorTheoryDto majorTheory : addCoursePlanList) {
            StartClassPlan dto = new StartClassPlan(); // 开课计划初始化
            BeanUtils.copyProperties(majorTheory, dto); // 复制
            // Each row gets a new uuid, overwriting any id copied from the major-theory DTO.
            dto.setStartclassPlanId(IdGenerator.uuid()); // 设置id
            dto.setMajorTheoryId(majorTheory.getMajorTheoryId()); // 理论课程id
            dto.setAcademicYear(Integer.parseInt(startClassPlanDto.getSemester().split("_")[0])); // 学年
            dto.setSemesterCode(startClassPlanDto.getSemester().split("_")[1]); // 学期
            dto.setClassType(majorTheory.getCourseOrTache()); // 是否为课组

            dto.setUpdateTime(new Date());
            dto.setCreateTime(new Date());
            dto.setCreateUserId(userSession.getUserInfo().getUserId()); // 创建人
            dto.setUpdateUserId(userSession.getUserInfo().getUserId()); // 最后更新人
            dto.setIsCoreCurriculum(IsCoreCurriculum.No.getValue()); // 是否为核心课
            // Generated plans start with the Blank change type and, unlike manual additions, no
            // audit result is set here.
            dto.setChangeType(StartClassChangeType.Blank.getValue()); // 空白
            // Generated rows get tempFlag 0, while manual additions and pending changes are
            // written with 1.
            dto.setTempFlag(0);
            // 存储
            coursePlanDao.addCoursePlan(dto);
        }

    }


    /**
     * 生成开课计划
     *
     * @param startClassPlanDto
     * @return
     */
    private List<MajorTheoryDto> generateCoursePlan(GeneralStartClassPlanDto startClassPlanDto) {

        // Only the academic year part is used for the graduation test; the full semester string
        // goes to getSemester and to the major-theory query.
        int academicYear = Integer.parseInt(startClassPlanDto.getSemester().split("_")[0]); // 学年

        // The same filter values drive both the major-theory query and, after the copy below, the
        // duplicate-plan query.
        MajorTheoryQueryDto queryDto = new MajorTheoryQueryDto(); // 查询条件dto
        queryDto.setGrade(startClassPlanDto.getGrade());
        queryDto.setDepartmentId(startClassPlanDto.getDepartmentId());
        queryDto.setMajorId(startClassPlanDto.getMajorId());
        queryDto.setSemester(startClassPlanDto.getSemester());


        //判断开课计划中存在的课，复制查询

        CurriculumQueryDto dtos = new CurriculumQueryDto();
        // The copy is made before the major-theory query and only carries properties whose names
        // match in CurriculumQueryDto.
        BeanUtils.copyProperties(queryDto, dtos);
        // All matching major-theory courses, before the in-memory filtering by graduation year and
        // start semester.
        List<MajorTheoryDto> majorTheoryList = majorTheoryBusiness.getAllList(queryDto); // 理论课程

        List<MajorTheoryDto> addList = new ArrayList<>(); // 根据学期筛选之下的课程
        List<MajorTheoryDto> addList1 = new ArrayList<>(); // 不存在已经开出的课程课组中

        // Result of the start-semester test for the current course; it is reassigned in every pass
        // of the inner loop, so only the last comparison or a break decides it.
        boolean flag = false; //  判断学期满足
        // Starts true so that, with no existing plans, every semester-matched course is kept.
        boolean flags = true; // 判断开课中不存在课程

        // For each course, the semester number relative to its grade is computed, then the course
        // is kept only if its grade is still enrolled and its start-semester list contains that
        // number.
        for (MajorTheoryDto dto : majorTheoryList) {

            // 判断年级
            int semeseter = this.getSemester(startClassPlanDto.getSemester(), dto.getGrade()); // 查询出来的学期对应毕业专业年级的第几学期,1 2 3 4
            // For example grade 2017 with education system 4 gives 2021, which keeps the course
            // for academic year 2019.
            int isGraduate = dto.getGrade() + dto.getEducationSystem(); // 毕业年份
            // Strictly greater, so a grade whose graduation year equals the selected academic year
            // is left out.
            if (isGraduate > academicYear) { // 毕业年份大于该学年，说明该学年仍有这个专业


                // 根据开课学期进行筛选课程及课组
                String[] startClassSemester = dto.getStartclassSemester().split(",");
                // startclassSemester is a comma-separated list of semester numbers such as
                // "1,3,5"; with a computed semester 5 the loop sets flag true and stops, with 4 it
                // ends with flag false.
                for (String semester : startClassSemester) {

                    // Each part is parsed as an integer, so a blank or non-numeric entry in the
                    // list throws NumberFormatException.
                    if (Integer.parseInt(semester) == (semeseter)) {
                        flag = true; // 假如符合
                        break;
                    }else{
                        flag = false; // 不符合
                    }
                }
                // Courses with grades that have already graduated never reach this test, so they
                // are left out regardless of flag.
                if (flag) {

                    addList.add(dto);

                }

            }

        }

        // 判断  开课计划中已经存在的课程课组
        dtos.setIsAuthority(false);
        // Existing plans matching the copied filter, fetched once and compared in memory against
        // every candidate below.
        List<StartClassPlan> list = generalCoursePlanDao.getList(dtos);

        // A candidate is dropped when any existing plan has the same course id, grade-major id,
        // academic year and semester code.
        for (MajorTheoryDto dto : addList) {

            // flags is rewritten on every pass and the loop breaks on the first match, so it ends
            // false only when a match was found.
            for (StartClassPlan start : list) {

                // For example a candidate for course C in grade-major G is dropped by an existing
                // plan for C and G in 2019 semester 1 when the request is "2019_1", but not by one
                // in "2019_2".
                if (dto.getCourseId().equals(start.getCourseId())
                        && dto.
                        getGradeMajorId()
                        .equals(start.getGradeMajorId())
                        && start.getAcademicYear() == Integer.parseInt(startClassPlanDto.getSemester().split("_")[0])
                        && start.getSemesterCode().equals(startClassPlanDto.getSemester().split("_")[1])
                        ) {
                    flags = false;   // 假如存在这门课程
                    break;
                }else{
                    flags = true;
                }
            }
            // Because flags starts true and is only changed inside the loop, every candidate is
            // kept when there are no existing plans.
            if (flags) {
                addList1.add(dto);  // 复制课程课组
            }
        }

        // These are the plans still to be created; getCoursePlanNumber counts them and
        // addCoursePlan inserts them.
        return addList1;

    }

    /**
     * Exports the change-request list from getApplyStartCoursePlanList into the apply template,
     * without a row limit.
     */
    @Override
    public FileExportDto exportStartCoursePlan(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportApplyTemplatePath)).getAbsolutePath(); // 获取导出的模板文件
        FileExportDto fileExportDto = new FileExportDto(); // 导出对象实例
        // This call switches the caller's queryDto to the audit query type before querying.
        List<ApplyStartClassPlanDto> list = this.getApplyStartCoursePlanList(queryDto);

        ExportExcel<ApplyStartClassPlanDto> exportExcel = new ExportExcel(path);
        exportExcel.createSheet("申请开课变更", 0, list, ApplyStartClassPlanDto.class); // 创建sheet
        fileExportDto.setWorkbook(exportExcel.getWorkbook()); // 设置workbook
        fileExportDto.setFileName("申请开课变更" + "_" + DateUtils.formatSimpleData() + ".xlsx"); // 设置导出文件名称

        return fileExportDto;
    }

    /**
     * Lists plan rows for the change-request screen with audit result and change type names; rows
     * are numbered from 1 since the list is not paged.
     */
    @Override
    public List<ApplyStartClassPlanDto> getApplyStartCoursePlanList(CoursePlanQueryDto queryDto) {
        // Numbering starts at 1 and grows by one per row in DAO order.
        Integer pageNum = 1;  // 分页初始值
        // Overwrites any query type the caller set, so this list always uses the audit query type.
        queryDto.setQueryType(QueryType.Audit_Type.getValue());
        // getGenerateList returns the full filtered list rather than a page.
        List<StartClassPlan> list = coursePlanDao.getGenerateList(queryDto);

        List<ApplyStartClassPlanDto> startPlanList = new ArrayList<ApplyStartClassPlanDto>(); // 用于缓存的dto

        // 把实体list 转为dto  list

        for (StartClassPlan plan : list) {

            ApplyStartClassPlanDto startclassDto = new ApplyStartClassPlanDto();
            BeanUtils.copyProperties(plan, startclassDto);
            // Same two sources as in getCoursePlanList: through the major theory when present,
            // otherwise through the plan's own grade-major and course.
            if (plan.getMajorTheory() != null) {
                startclassDto.setGrade(plan.getMajorTheory().getGradeMajor().getGrade()); // 设置年级
                startclassDto.setDepartmentName(
                        plan.getMajorTheory().getGradeMajor().getMajor().getDepartment().getDepartmentName()); // 设置院系名称
                startclassDto.setMajorName("[" + plan.getMajorTheory()
                        .getGradeMajor().getMajor().getMajorNo() + "]" + plan.getMajorTheory().getGradeMajor().getMajor().getMajorName()); // 设置专业名称


                startclassDto.setCourseNo(plan.getMajorTheory().getCourse().getCourseNo());
                startclassDto.setCourseName(plan.getMajorTheory().getCourse().getName());
                startclassDto.setStartUnit(plan.getMajorTheory().getCourse().getDepartment().getDepartmentName()); // 开课单位名称
                startclassDto.setCredit(plan.getMajorTheory().getCourse().getCredit());

                // For a tache the tache type code comes from the plan's own course; for a course,
                // the course type code comes from the plan row; a null courseOrTache sets neither.
                if (plan.getMajorTheory().getCourseOrTache() != null) {
                    if (plan.getMajorTheory().getCourseOrTache() == CourseOrTache.Tache.getValue()) {
                        startclassDto.setCourseTacheName(CourseOrTache.Tache.getDescribe());
                        startclassDto.setTacheTypeCode(plan.getCourse().getTacheTypeCode());
                    } else {
                        startclassDto.setCourseTacheName(CourseOrTache.Course.getDescribe());
                        startclassDto.setCourseTypeCode(plan.getCourseTypeCode()); // 课程的类别代码
                    }
                }
            } else {

                // This branch also sets majorId, which the major-theory branch above leaves as
                // copied from the entity.
                startclassDto.setGrade(plan.getGradeMajor().getGrade()); // 设置年级
                startclassDto.setDepartmentName(
                        plan.getGradeMajor().getMajor().getDepartment().getDepartmentName()); // 设置院系名称
                startclassDto.setMajorName("[" + plan.getGradeMajor().getMajor().getMajorNo()+"]"+ plan.getGradeMajor().getMajor().getMajorName()); // 设置专业名称

                startclassDto.setCourseNo(plan.getCourse().getCourseNo());
                startclassDto.setCourseName(plan.getCourse().getName());
                startclassDto.setMajorId(plan.getGradeMajor().getMajor().getMajorId()); // 专业id
                startclassDto.setStartUnit(plan.getCourse().getDepartment().getDepartmentName()); // 开课单位名称
                startclassDto.setCredit(plan.getCourse().getCredit());
                // Here the course type code comes from the course entity, not from the plan row as
                // in the major-theory branch.
                if (plan.getCourse().getCourseOrTache() == CourseOrTache.Tache.getValue()) { // 判断是课程还是课组
                    startclassDto.setCourseTacheName(CourseOrTache.Tache.getDescribe());
                    startclassDto.setTacheTypeCode(plan.getCourse().getTacheTypeCode()); // 设置代码
                } else {
                    startclassDto.setCourseTacheName(CourseOrTache.Course.getDescribe());
                    startclassDto.setCourseTypeCode(plan.getCourse().getCourseTypeCode()); // 课程的类别代码
                }
            }

            // Only the two known audit results get a name; any other value gets an empty name.
            if (plan.getAuditResult() == AuditResult.AlAudit.getValue()) {
                startclassDto.setAuditResultName(AuditResult.AlAudit.getDescribe()); // 审核结果
            } else if (plan.getAuditResult() == AuditResult.NoAudit.getValue()) {
                startclassDto.setAuditResultName(AuditResult.NoAudit.getDescribe()); // 审核结果
            } else {
                startclassDto.setAuditResultName("");
            }

            // A change type outside the four known values leaves changeTypeName unset.
            if (plan.getChangeType() == StartClassChangeType.Add.getValue()) {
                startclassDto.setChangeTypeName(StartClassChangeType.Add.getDescribe());
            } else if (plan.getChangeType() == StartClassChangeType.Modify.getValue()) {
                startclassDto.setChangeTypeName(StartClassChangeType.Modify.getDescribe());
            } else if (plan.getChangeType() == StartClassChangeType.Stop.getValue()) {
                startclassDto.setChangeTypeName(StartClassChangeType.Stop.getDescribe());
            }else if(plan.getChangeType() == StartClassChangeType.Blank.getValue()){
                startclassDto.setChangeTypeName(StartClassChangeType.Blank.getDescribe());
            }
            // Week count and row number are set for every row after the branch.
            startclassDto.setWeekNum(plan.getWeekNum()); // 课程周数
            startclassDto.setPageNum(pageNum); // 设置页面展示序号
            pageNum++;
            startPlanList.add(startclassDto);
        }
        // 翻译其他字段放入缓存

        dictionaryCache.setCache(startPlanList, ApplyStartClassPlanDto.class);
        // After the cache step, rows with a course type code keep the course type name already on
        // the DTO, and rows without one show the tache type name in its place.
        for (ApplyStartClassPlanDto applyStartClassPlanDto : startPlanList) {
            // isNoneEmpty with one argument only checks for null or empty, so a code made of
            // spaces still counts as present.
            if(StringUtils.isNoneEmpty(applyStartClassPlanDto.getCourseTypeCode())){
                applyStartClassPlanDto.setCourseTypeName(applyStartClassPlanDto.getCourseTypeName());
            }else{
                applyStartClassPlanDto.setCourseTypeName(applyStartClassPlanDto.getTacheTypeName());
            }
        }
        return startPlanList;
    }

    /**
     * Returns candidate courses for a change request; trainPlanType chooses one of three sources,
     * and any other value gives an empty list.
     */
    @Override
    public List<GeneralStartClassPlanDto> getWaitCourseOrTacheList(CoursePlanQueryDto queryDto) {
        List<GeneralStartClassPlanDto> startPlanDtoList = new ArrayList<>();

        // The audit query type, and in two branches the semester and isAuthority values below, are
        // written into the caller's queryDto and stay changed after the call.
        queryDto.setQueryType(QueryType.Audit_Type.getValue());
        // First branch: courses that already have a plan in some semester other than the selected
        // one.
        if (queryDto.getTrainPlanType() == ApplyPlanType.TrainStartCourseOrtache.getValue()) {

            //  条件  专业id 院系id  检索条件  课程课组类型 年级  学期  课程编号 院系id

            MajorTheoryQueryDto majorTheoryQueryDto = new MajorTheoryQueryDto();
            majorTheoryQueryDto.setMajorId(queryDto.getMajorId()); // 课程课组的专业id
            majorTheoryQueryDto.setDepartmentId(queryDto.getDepartmentId()); // 课程的专业院系的id
            majorTheoryQueryDto.setCourseOrTache(queryDto.getCourseOrTache()); // 课程课组
            majorTheoryQueryDto.setGrade(queryDto.getGrade()); // 年级
            majorTheoryQueryDto.setCourseNo(queryDto.getCourseNo()); // 课程编号
            majorTheoryQueryDto.setKkDepartmentId(queryDto.getStartUnit()); // 开课单位id

            // The requested semester is kept before queryDto is changed, because the in-memory
            // comparison below needs it.
            String semester = queryDto.getSemester();
            // With the semester filter cleared to "-1", the DAO returns plans from every semester,
            // and the loop below removes the ones in the requested semester.
            queryDto.setSemester("-1"); // 设置为-1 不需要带查询条件的

            // As in the other full-query lookups here, false is passed to isAuthority for the plan
            // query.
            queryDto.setIsAuthority(false); //  全查询

            // 开班计划中已经存在的课程
            List<StartClassPlan> coursePlanList = coursePlanDao.getGenerateList(queryDto);

            // 遍历查询  开课计划中已经存在的课程课组
            List<StartClassPlan> listArr = new ArrayList<>();
            // Plans whose "year_code" equals the requested semester are skipped, the rest are
            // kept.
            for (StartClassPlan startClassPlan : coursePlanList) {
                boolean finalFlag = true; // 判断是否存在
                // Rebuilds the same "year_code" form as the request, so both strings must use the
                // same format for the comparison to match.
                String acadmeyar = startClassPlan.getAcademicYear() + "_" + startClassPlan.getSemesterCode(); // 2017_1
                // semester must be non-null here, since equals is called on it.
                if (semester.equals(acadmeyar)) {
                    finalFlag = false;
                }else{
                    finalFlag = true;
                }

                // finalFlag is reset for each plan, so each decision depends only on that plan.
                if (finalFlag) {
                    listArr.add(startClassPlan);  // 不在当前学期的开课计划放入数组中
                }
            }

            // 把实体对象转入dto对象
            for (StartClassPlan plan : listArr) { // 开课计划中存在的课程
                // Only course-level fields are set from the plan's course; grade, major and
                // department fields come only from the property copy.
                GeneralStartClassPlanDto startclassDto = new GeneralStartClassPlanDto();
                BeanUtils.copyProperties(plan, startclassDto);

                // The plan's course link is required; a plan without one throws here.
                startclassDto.setCourseNo(plan.getCourse().getCourseNo());
                startclassDto.setCourseName(plan.getCourse().getName());
                startclassDto.setStartUnit(plan.getCourse().getDepartment().getDepartmentName()); // 开课单位名称
                startclassDto.setCredit(plan.getCourse().getCredit());
                startclassDto.setCourseTypeCode(plan.getCourse().getCourseTypeCode());  // 课程类别代码

                startclassDto.setCourseAttributeCode(plan.getCourse().getCourseAttributeCode());  // 课程属性代码

                startclassDto.setTacheTypeCode(plan.getCourse().getTacheTypeCode());  // 课组代码


                startPlanDtoList.add(startclassDto); // 数组中放入dto对象
            }
            // This branch returns the translated list directly; the other two return without a
            // cache step.
            dictionaryCache.setCache(startPlanDtoList, GeneralStartClassPlanDto.class);

            return startPlanDtoList;

        } else if (queryDto.getTrainPlanType() == ApplyPlanType.TrainNoStartCourseOrtache.getValue()) {

            // Second branch: major-theory courses that have no plan anywhere for the same grade,
            // major, department and course number.
            boolean flag = true; // 判断是否存在该课程课组

            MajorTheoryQueryDto majorTheoryQueryDto = new MajorTheoryQueryDto();
            majorTheoryQueryDto.setMajorId(queryDto.getMajorId()); // 课程课组的专业id
            majorTheoryQueryDto.setDepartmentId(queryDto.getDepartmentId()); // 课程的专业院系的id
            majorTheoryQueryDto.setCourseOrTache(queryDto.getCourseOrTache()); // 课程课组
            majorTheoryQueryDto.setGrade(queryDto.getGrade()); // 年级
            majorTheoryQueryDto.setCourseNo(queryDto.getCourseNo()); // 课程编号
            majorTheoryQueryDto.setKkDepartmentId(queryDto.getStartUnit()); // 开课单位id

            majorTheoryQueryDto.setIsAuthority(false); //  设置为全查询
            // At most Constant.EXPORT_MAX_SIZE major-theory rows are read, as page 0 of the paged
            // query.
            List<MajorTheoryDto> lists = majorTheoryBusinessImpl.getPagedList(majorTheoryQueryDto, 0, Constant.EXPORT_MAX_SIZE).getList();

            // The semester filter is cleared here too, so a plan in any semester counts as
            // existing.
            queryDto.setSemester("-1"); // 设置開課計劃中不需要有開課學期
            queryDto.setIsAuthority(false); //  设置为全查询
            // All plans matching the remaining filters are compared below against every
            // major-theory row, so the work grows with the product of the two list sizes.
            List<StartClassPlan> list = coursePlanDao.getGenerateList(queryDto); // 开课计划中已存在的课程

            // A major-theory row is returned only when no plan matches it on grade, major id,
            // department id and course number.
            for (MajorTheoryDto majorTheoryDto : lists) {

                // flag is rewritten on each pass and the loop breaks on the first match, so a
                // match leaves it false; with no plans at all it keeps its previous value, which
                // starts as true.
                for (StartClassPlan startClassPlan : list) {  // 遍历开课计划

                    // Plans linked to a major theory are compared through that link; the others
                    // through their own grade-major and course.
                    if (startClassPlan.getMajorTheory() != null) {
                        Integer grade = startClassPlan.getMajorTheory().getGradeMajor().getGrade(); // 年级
                        String majorId = startClassPlan.getMajorTheory().getGradeMajor().getMajor().getMajorId(); // 专业id
                        String departmentId = startClassPlan.getMajorTheory().getGradeMajor().getMajor().getDepartment().getDepartmentId(); // 院系id
                        String courseNo = startClassPlan.getMajorTheory().getCourse().getCourseNo(); // 课程编号
                        // Objects.equals lets a null grade match a null grade, while the three
                        // String comparisons need non-null ids and course numbers on the
                        // major-theory DTO and the plan side.
                        if (!(Objects.equals(majorTheoryDto.getGrade(), grade) && majorTheoryDto.getMajorId().equals(majorId) && majorTheoryDto.getDepartmentId().equals(departmentId) && courseNo.equals(majorTheoryDto.getCourseNo()))) {
                            flag = true;
                        } else {
                            flag = false;
                            break;
                        }

                    } else { // 年级专业库
                        // Plans without a major theory are compared through their own grade-major,
                        // major, department and course.
                        Integer grade = startClassPlan.getGradeMajor().getGrade(); // 年级
                        String majorId = startClassPlan.getGradeMajor().getMajor().getMajorId(); // 专业id
                        String departmentId = startClassPlan.getGradeMajor().getMajor().getDepartment().getDepartmentId(); // 院系id
                        String courseNo = startClassPlan.getCourse().getCourseNo(); // 课程编号

                        // Same four-field test as above, for example grade 2018, major M,
                        // department D and course number N on both sides counts as a match.
                        if (!(Objects.equals(majorTheoryDto.getGrade(), grade) && majorTheoryDto.getMajorId().equals(majorId) && majorTheoryDto.getDepartmentId().equals(departmentId) && courseNo.equals(majorTheoryDto.getCourseNo()))) {
                            flag = true;
                        } else {
                            flag = false;
                            break;
                        }

                    }
                }
                // Rows that survive are turned into display DTOs by property copy, plus the course
                // name and the starting unit name.
                if (flag) {
                    // 把理论课程的数据上传
                    GeneralStartClassPlanDto dto = new GeneralStartClassPlanDto();
                    // Property copy only carries fields with matching names; the course name and
                    // starting unit use different names on the major-theory DTO, hence the
                    // explicit setters.
                    BeanUtils.copyProperties(majorTheoryDto, dto);
                    dto.setCourseName(majorTheoryDto.getName());
                    dto.setStartUnit(majorTheoryDto.getKkDepartmentName());
                    startPlanDtoList.add(dto);

                }

            }
            // This list is returned without a dictionary cache step, so only copied names are
            // present.
            return startPlanDtoList;
        } else if (queryDto.getTrainPlanType() == ApplyPlanType.NoTrainCourseOrtache.getValue()) {

            // 查询  培养方案中不存在的课程(理论课程中不存在的课程课组)
            MajorTheoryQueryDto majorTheoryQueryDto = new MajorTheoryQueryDto();
            majorTheoryQueryDto.setMajorId(queryDto.getMajorId()); // 课程课组的专业id
            majorTheoryQueryDto.setDepartmentId(queryDto.getDepartmentId()); // 课程的专业院系的id
            majorTheoryQueryDto.setCourseOrTache(queryDto.getCourseOrTache()); // 课程课组
            majorTheoryQueryDto.setGrade(queryDto.getGrade()); // 年级
            majorTheoryQueryDto.setIsAuthority(false); //  设置为全查询
            // Major-theory rows for the major, department, course type and grade, up to
            // Constant.EXPORT_MAX_SIZE rows, used to exclude courses that are already in a
            // training plan.
            List<MajorTheoryDto> lists = majorTheoryBusinessImpl.getPagedList(majorTheoryQueryDto, 0, Constant.EXPORT_MAX_SIZE).getList();

            // Reset by every comparison in the inner loop; with an empty major-theory list it is
            // never changed, so it stays true and every course is returned.
            boolean flag = true; // 判断是否存在

            // Course filter built from course type, starting unit and course number; the major and
            // grade filters apply only to the major-theory list.
            CourseQueryDto qu = new CourseQueryDto();

            qu.setCourseOrTache(queryDto.getCourseOrTache()); // 课程课组

            qu.setDepartmentId(queryDto.getStartUnit()); // 课程的开课单位id

            qu.setCourseNo(queryDto.getCourseNo());
            qu.setAuthority(false);
            // Every course that matches the filter, with false passed as the course query's
            // authority setting.
            List<CourseDto> courseList = courseBusinessImpl.getList(qu); // 获取到该条件下的课程或者课组

            // A course is returned only when its id matches no courseId in the major-theory list.
            for (CourseDto courseDto : courseList) {  // 遍历该课程或者课组  不在上面的理论课程的课程课组.

                for (MajorTheoryDto majorTheory : lists) {
                    // For example course id X with major-theory rows for X and Y sets flag false
                    // and breaks; with rows for Y and Z only, it ends true.
                    if (courseDto.getCourseId().equals(majorTheory.getCourseId())) {
                        flag = false;
                        break;
                    } else {
                        flag = true;
                    }
                }

                // Kept courses are copied by property name, with the course name and starting unit
                // set from the course DTO's own field names.
                if (flag) {
                    // 把课程的数据上传
                    GeneralStartClassPlanDto dto = new GeneralStartClassPlanDto();
                    // Copy from CourseDto, so fields only a plan would have, such as semester,
                    // stay empty.
                    BeanUtils.copyProperties(courseDto, dto);
                    dto.setCourseName(courseDto.getName());

                    dto.setStartUnit(courseDto.getDepartmentName());
                    startPlanDtoList.add(dto);
                }
            }
            // No dictionary cache step here either.
            return startPlanDtoList;
        }

        // Reached only when trainPlanType matches none of the three types, giving an empty list.
        return startPlanDtoList;

    }

    /**
     * Inserts manually chosen plans as pending additions, one per DTO, and stops at the first
     * course that already has a plan for the same grade-major and semester.
     */
    @Override
    public void addStartClassPlan(List<GeneralStartClassPlanDto> addList) {
        // One session for the whole batch; a missing session fails before any insert.
        UserSession userSession = UserSessionContext.getUserSession();

        // Rows before a duplicate are inserted before the exception, and the transaction rollback
        // on the unchecked BusinessException removes them again.
        for (GeneralStartClassPlanDto dty : addList) {  // 遍历新增的开课计划

            // 获取年级专业id
            GradeMajorDto grades = new GradeMajorDto();
            // Grade plus major identifies the grade-major pair the new plan belongs to.
            grades.setGrade(dty.getGrade());
            grades.setMajorId(dty.getMajorId());
            // Takes the first matching grade-major; with no match, get(0) throws
            // IndexOutOfBoundsException, and with several only the first is used.
            String gradeMajorId = gradeMajorDao.getList(grades).get(0).getGradeMajorId();

            // 在这个学期已经存在这份课程
            CurriculumQueryDto queryDto1 = new CurriculumQueryDto();
            // Duplicate check: same grade-major, semester, major and course, where semester is the
            // "year_code" string from the DTO.
            queryDto1.setGradeMajorId(gradeMajorId);
            queryDto1.setSemester(dty.getSemester());
            queryDto1.setMajorId(dty.getMajorId());

            queryDto1.setCourseId(dty.getCourseId());

            // Queried without setting isAuthority, unlike the duplicate query in
            // generateCoursePlan.
            List<StartClassPlan> start = generalCoursePlanDao.
                    getList(queryDto1);

            // The error text carries an HTML line break, so it is meant to be shown as HTML, and
            // it names the course of the first existing plan.
            if (start != null && start.size() > 0) {
                throw new BusinessException("课程:" + start.get(0).getCourse().getName() + "<br/>该学年学期已存在当前开设的年级专业的开课计划当中");
            }

            // 在开课计划中不存在这份课程
            StartClassPlan dto = new StartClassPlan(); // 开课计划初始化
            // Properties with matching names are copied from the DTO first; the setters below then
            // fix id, semester split, class type and audit fields.
            BeanUtils.copyProperties(dty, dto); // 复制
            dto.setStartclassPlanId(IdGenerator.uuid()); // 设置id
            dto.setMajorTheoryId(dty.getMajorTheoryId()); // 理论课程id
            dto.setAcademicYear(Integer.parseInt(dty.getSemester().split("_")[0])); // 学年
            dto.setSemesterCode(dty.getSemester().split("_")[1]); // 学期
            // classType is a String on the DTO and must hold an integer, for example "1", or
            // parseInt throws.
            dto.setClassType(Integer.parseInt(dty.getClassType())); // 是否为课组

            dto.setUpdateTime(new Date());
            dto.setCreateTime(new Date());
            dto.setCreateUserId(userSession.getUserInfo().getUserId()); // 创建人
            dto.setUpdateUserId(userSession.getUserInfo().getUserId()); // 最后更新人
            dto.setIsCoreCurriculum(IsCoreCurriculum.No.getValue()); // 是否为核心课
            // Manual additions carry the Add change type with a not-passed audit result until
            // auditStatus approves them.
            dto.setChangeType(StartClassChangeType.Add.getValue()); // 设置变更类型为新增
            dto.setAuditResult(AuditResult.NoAudit.getValue()); // 设置为审核未通过

            // The grade-major id is looked up again with the same query as above, so it gets the
            // same first match.
            dto.setGradeMajorId(gradeMajorDao.getList(grades).get(0).getGradeMajorId()); // 设置年级专业id
            // tempFlag 1 on a pending addition; approval in auditStatus sets it to 0.
            dto.setTempFlag(1);

            // Insert goes through coursePlanDao, while the duplicate check used
            // generalCoursePlanDao.
            coursePlanDao.addCoursePlan(dto);  // 添加
        }
    }

    /**
     * Deletes the plan only when the caller says its change type is Add; for any other value,
     * including null, nothing happens and no error is raised.
     */
    @Override
    public void deleteStartClassPlan(String id, Integer changeType) {
        // The null check comes first because comparing changeType with the enum value would
        // otherwise unbox a null.
        if(changeType != null &&changeType == StartClassChangeType.Add.getValue()){
            generalCoursePlanDao.deleteStartClassPlan(id);
        }
    }

    /**
     * Marks an existing plan as a stop request waiting for audit, unless the plan is referenced
     * elsewhere.
     */
    @Override
    public void Stop(String id) {
        // 选择某一行数据通过未审核状态
        StartClassPlan start = generalCoursePlanDao.getItem(id);
        // The audit result and change type are set on the loaded entity before the reference
        // check, and update is called only when that check passes.
        start.setAuditResult(AuditResult.NoAudit.getValue());  // 设置审核结果为未审核通过
        start.setChangeType(StartClassChangeType.Stop.getValue()); // 设置开课情况为停开状态
        // A referenced plan gets a BusinessException and no update call.
        boolean isExist = QuoteExistUtils.isExist(start, StartClassPlan.class);
        if (!isExist) {
            generalCoursePlanDao.update(start);
        } else {
            throw new BusinessException("已经被引用不能停开");
        }

    }

    /**
     * Approves (flag 1) or rejects (any other value) each listed change request and sets tempFlag
     * on the request row and on its original row, if any.
     */
    @Override
    public void auditStatus(String[] ids, Integer flag) {
        // The session is read once; its user id is stamped on each updated request row.
        UserSession userSession = UserSessionContext.getUserSession();
        // Ids are handled in order, and the first referenced plan throws, so the transaction rolls
        // back the updates already made in this call.
        for (String id : ids) {
            // 选择某一行数据通过未审核状态
            StartClassPlan start = generalCoursePlanDao.getItem(id);
            // Only unreferenced plans may be audited or unaudited.
            boolean isExist = QuoteExistUtils.isExist(start, StartClassPlan.class);
            if (!isExist) {

                // flag is an Integer compared with 1, so a null flag throws when unboxed and any
                // value other than 1 counts as rejection.
                if (flag == 1) {  // 审核通过设置为审核通过

                    //存在原始数据id 开课计划
                    if (StringUtils.isNoneBlank(start.getpId())) {
                        // 根据原始id查询原始记录
                        StartClassPlan orginal = generalCoursePlanDao.getItem(start.getpId());
                        // On approval an original row linked through pId gets tempFlag 1, while
                        // the request row below gets 0, or 1 for an approved stop.
                        orginal.setTempFlag(1);
                        generalCoursePlanDao.update(orginal);
                    }

                    // For example an approved modify request gets tempFlag 0 with its original at
                    // 1; an approved stop request gets tempFlag 1 itself.
                    if (start.getChangeType() == StartClassChangeType.Stop.getValue()) {

                        // 申请停开通过设置隐藏

                        start.setTempFlag(1);
                    } else {
                        // 其他，需要重新刷新
                        start.setTempFlag(0);
                    }
                    start.setAuditResult(AuditResult.AlAudit.getValue());  // 设置审核结果为审核通过
                } else {
                    // On rejection the values are reversed: a rejected stop gets tempFlag 0, any
                    // other request gets 1, and its original is set back to 0.
                    if (start.getChangeType() == StartClassChangeType.Stop.getValue()) {
                        start.setTempFlag(0);
                    } else {
                        start.setTempFlag(1);
                    }

                    //存在原始数据id 开课计划
                    if (StringUtils.isNoneBlank(start.getpId())) {
                        // 根据原始id查询原始记录
                        StartClassPlan orginal = generalCoursePlanDao.getItem(start.getpId());
                        // Written through its own update call, separate from the update of the
                        // request row at the end.
                        orginal.setTempFlag(0);
                        generalCoursePlanDao.update(orginal);
                    }

                    // Rejected requests keep their change type; only the audit result and tempFlag
                    // change.
                    start.setAuditResult(AuditResult.NoAudit.getValue());  // 设置审核结果为未审核通过
                }
                // Update time and user are stamped on the request row for both approval and
                // rejection, but not on the original row.
                start.setUpdateTime(new Date());
                start.setUpdateUserId(userSession.getUserInfo().getUserId());
                generalCoursePlanDao.update(start); // 执行更新操作
            } else {
                throw new BusinessException("已经被引用不能审核与取消审核");
            }

        }
    }

    /**
     * Loads one plan for the edit form and fills its course, grade and semester display fields.
     */
    @Override
    public GeneralStartClassPlanDto getItem(GeneralStartClassPlanDto startClassPlanDto) {
        // Takes the first plan matching the DTO's filters; no match makes get(0) throw
        // IndexOutOfBoundsException.
        StartClassPlan plan = coursePlanDao.getList(startClassPlanDto).get(0);
        GeneralStartClassPlanDto startclassDto = new GeneralStartClassPlanDto();
        BeanUtils.copyProperties(plan, startclassDto); // 把对应的属性复制过去
        startclassDto.setGrade(plan.getGradeMajor().getGrade()); // 设置年级
        startclassDto.setDepartmentName(
                plan.getGradeMajor().getMajor().getDepartment().getDepartmentName()); // 设置院系名称
        startclassDto.setMajorName(plan.getGradeMajor().getMajor().getMajorName()); // 设置专业名称

        startclassDto.setCourseNo(plan.getCourse().getCourseNo());
        startclassDto.setCourseName(plan.getCourse().getName());
        startclassDto.setStartUnit(plan.getCourse().getDepartment().getDepartmentName()); // 开课单位名称

        // The plan's own course type code is used unless the course is a tache, in which case the
        // branch below replaces it with the course's tache type code.
        startclassDto.setCourseTypeCode(plan.getCourseTypeCode()); // set类别代码

        // A null courseOrTache on the course keeps the plan's code and is still copied into
        // courseOrTache below.
        if (plan.getCourse().getCourseOrTache() != null) {
            if (plan.getCourse().getCourseOrTache() == CourseOrTache.Tache.getValue()) {
                startclassDto.setCourseTypeCode(plan.getCourse().getTacheTypeCode());
            }
        }
        startclassDto.setCredit(plan.getCourse().getCredit());
        startclassDto.setWeekNum(plan.getWeekNum()); // 周数
        startclassDto.setCourseOrTache(plan.getCourse().getCourseOrTache());
        startclassDto.setMajorId(plan.getGradeMajor().getMajor().getMajorId());

        // Looks up dictionary type "XQ" with the plan's semester code; a missing entry would make
        // getDataDictionaryName fail on a null result.
        startclassDto.setSemesterName(dictionaryBusiness.getByCode("XQ",plan.getSemesterCode()).getDataDictionaryName()); //设置学期名称
        startclassDto.setEnglishName(plan.getCourse().getEngLishName()); //设置课程英文名
        return startclassDto;
    }

    /**
     * Applies an edit to a plan: a row that already has a pId is edited in place, otherwise a new
     * Modify row linked to it is inserted for audit.
     */
    @Override
    public void save(GeneralStartClassPlanDto startClassPlanDto) {
        // The session is read before any lookups, so a missing user fails before the reference
        // check.
        UserSession userSession = UserSessionContext.getUserSession();
        // 选择某一行数据通过未审核状态
        StartClassPlan or = coursePlanDao.getList(startClassPlanDto).get(0);
        // The new row starts as a property copy of the loaded one, so fields the edit does not
        // touch carry over unchanged.
        StartClassPlan sartClassPlan = new StartClassPlan();
        BeanUtils.copyProperties(or, sartClassPlan);
        // Only the Course value takes the course branch, where period, check way, course type and
        // attribute fields are edited; any other value takes the tache branch, which edits only
        // week count and check way.
        if (startClassPlanDto.getCourseOrTache() == CourseOrTache.Course.getValue()) { //比较课程
            // A non-blank pId means the loaded row is already a change row, so the new values
            // overwrite it instead of creating another request.
            if (StringUtils.isNotBlank(or.getpId())) {
                or.setTotalPeriod(startClassPlanDto.getTotalPeriod());
                or.setTheoryPeriod(startClassPlanDto.getTheoryPeriod());
                or.setExperiPeriod(startClassPlanDto.getExperiPeriod());
                or.setPracticePeriod(startClassPlanDto.getPracticePeriod());
                or.setOtherPeriod(startClassPlanDto.getOtherPeriod());
                or.setWeekPeriod(startClassPlanDto.getWeekPeriod());
                or.setCheckWayCode(startClassPlanDto.getCheckWayCode());
                or.setCourseTypeCode(startClassPlanDto.getCourseTypeCode());
                or.setCourseAttributeCode(startClassPlanDto.getCourseAttributeCode());


                or.setUpdateTime(new Date());
                or.setUpdateUserId(userSession.getUserInfo().getUserId());
                // The edited change row is set to tempFlag 1 again.
                or.setTempFlag(1);
                // The reference check runs after the fields are set on the loaded entity; update
                // is called only when it passes.
                boolean isExist = QuoteExistUtils.isExist(or, StartClassPlan.class);
                if (!isExist) {
                    generalCoursePlanDao.update(or);
                } else {
                    throw new BusinessException("已经被引用不能修改");
                }


            } else {

                // A new id makes this an extra row; the loaded plan itself is left as it is.
                sartClassPlan.setStartclassPlanId(IdGenerator.uuid());
                sartClassPlan.setTotalPeriod(startClassPlanDto.getTotalPeriod());
                sartClassPlan.setTheoryPeriod(startClassPlanDto.getTheoryPeriod());
                sartClassPlan.setExperiPeriod(startClassPlanDto.getExperiPeriod());
                sartClassPlan.setPracticePeriod(startClassPlanDto.getPracticePeriod());
                sartClassPlan.setOtherPeriod(startClassPlanDto.getOtherPeriod());
                sartClassPlan.setWeekPeriod(startClassPlanDto.getWeekPeriod());
                sartClassPlan.setCheckWayCode(startClassPlanDto.getCheckWayCode());
                sartClassPlan.setCourseTypeCode(startClassPlanDto.getCourseTypeCode());
                sartClassPlan.setCourseAttributeCode(startClassPlanDto.getCourseAttributeCode());


                sartClassPlan.setUpdateTime(new Date());
                sartClassPlan.setCreateTime(new Date());
                sartClassPlan.setCreateUserId(userSession.getUserInfo().getUserId());
                sartClassPlan.setUpdateUserId(userSession.getUserInfo().getUserId());
                sartClassPlan.setTempFlag(1);
                sartClassPlan.setChangeType(StartClassChangeType.Modify.getValue());
                // The link back uses the id from the incoming DTO, so that id must be the one of
                // the plan being changed.
                sartClassPlan.setpId(startClassPlanDto.getStartclassPlanId());
                sartClassPlan.setAuditResult(AuditResult.NoAudit.getValue());

                sartClassPlan.setClassType(startClassPlanDto.getCourseOrTache());


                // The reference check is made on the original plan, since the new row has not been
                // stored yet.
                boolean isExist = QuoteExistUtils.isExist(or, StartClassPlan.class);
                if (!isExist) {
                    coursePlanDao.addCoursePlan(sartClassPlan);
                } else {
                    throw new BusinessException("已经被引用不能修改");
                }
            }
        } else { // 课组
            // Tache rows that are already change rows are edited in place, limited to week count
            // and check way.
            if (StringUtils.isNotBlank(or.getpId())) {
                or.setWeekNum(startClassPlanDto.getWeekNum());
                or.setCheckWayCode(startClassPlanDto.getCheckWayCode());

                or.setUpdateTime(new Date());
                or.setUpdateUserId(userSession.getUserInfo().getUserId());
                or.setTempFlag(1);

                // Same reference rule as the course branch: a referenced row gives a
                // BusinessException and no update.
                boolean isExist = QuoteExistUtils.isExist(or, StartClassPlan.class);
                if (!isExist) {
                    generalCoursePlanDao.update(or);
                } else {
                    throw new BusinessException("已经被引用不能修改");
                }
            } else { // 课组
                // New tache change request, linked by pId and created with NoAudit and tempFlag 1
                // like the course case.
                sartClassPlan.setStartclassPlanId(IdGenerator.uuid());
                sartClassPlan.setWeekNum(startClassPlanDto.getWeekNum());
                sartClassPlan.setCheckWayCode(startClassPlanDto.getCheckWayCode());
                sartClassPlan.setUpdateTime(new Date());
                sartClassPlan.setCreateTime(new Date());
                sartClassPlan.setCreateUserId(userSession.getUserInfo().getUserId());
                sartClassPlan.setUpdateUserId(userSession.getUserInfo().getUserId());
                sartClassPlan.setTempFlag(1);
                sartClassPlan.setChangeType(StartClassChangeType.Modify.getValue());
                sartClassPlan.setpId(startClassPlanDto.getStartclassPlanId());
                sartClassPlan.setAuditResult(AuditResult.NoAudit.getValue());

                sartClassPlan.setClassType(startClassPlanDto.getCourseOrTache());
                // Again the original plan is checked for references before the insert.
                boolean isExist = QuoteExistUtils.isExist(or, StartClassPlan.class);
                if (!isExist) {
                    coursePlanDao.addCoursePlan(sartClassPlan);
                } else {
                    throw new BusinessException("已经被引用不能修改");
                }
            }
        }
    }

    /**
     * Withdraws a change request: deletes its row and, when it has an original, sets that
     * original's tempFlag back to 0.
     */
    @Override
    public void cancelUpdate(String id) {
        // 选择某一行数据通过未审核状态
        StartClassPlan startClass = generalCoursePlanDao.getItem(id);
        // The row must exist and be unreferenced; a referenced row raises a BusinessException and
        // nothing is deleted.
        boolean isExist = QuoteExistUtils.isExist(startClass, StartClassPlan.class);
        if (!isExist) {
            // The entity was loaded before this delete, so its pId can still be read below.
            coursePlanDao.deleteCoursePlan(id); // 删除

            //存在原始数据id 开课计划
            if (StringUtils.isNoneBlank(startClass.getpId())) {
                // 根据原始id查询原始记录
                StartClassPlan orginal = generalCoursePlanDao.getItem(startClass.getpId());
                // Setting 0 here undoes the tempFlag change a request may have put on its
                // original.
                orginal.setTempFlag(0);
                generalCoursePlanDao.update(orginal);
            }
        } else {
            throw new BusinessException("已经被引用不能取消修改");
        }

    }

    /**
     * Withdraws a stop request by clearing the audit result and setting the change type back to
     * Blank.
     */
    @Override
    public void cancelStop(String id) {
        // 选择某一行数据通过未审核状态
        StartClassPlan start = generalCoursePlanDao.getItem(id);
        // A null audit result shows up with an empty audit result name in both request lists.
        start.setAuditResult(null);
        start.setChangeType(StartClassChangeType.Blank.getValue()); // 设置开课情况为空白状态
        // As in Stop, the fields are set on the entity before the check, and update is only called
        // when the plan is not referenced.
        boolean isExist = QuoteExistUtils.isExist(start, StartClassPlan.class);
        if (!isExist) {
            generalCoursePlanDao.update(start);
        } else {
            throw new BusinessException("已经被引用不能取消停开");
        }
    }

    /**
     * Exports the audit list from getAuditStartCoursePlanList into the audit template, without a
     * row limit.
     */
    @Override
    public FileExportDto exportAuditCoursePlan(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportAuditTemplatePath)).getAbsolutePath(); // 获取导出的模板文件
        FileExportDto fileExportDto = new FileExportDto(); // 导出对象实例
        // This call switches the caller's queryDto to the declare query type.
        List<AuditStartClassPlanExportDto> list = this.getAuditStartCoursePlanList(queryDto);

        ExportExcel<AuditStartClassPlanExportDto> exportExcel = new ExportExcel(path);
        exportExcel.createSheet("审核开课变更", 0, list, AuditStartClassPlanExportDto.class); // 创建sheet
        fileExportDto.setWorkbook(exportExcel.getWorkbook()); // 设置workbook
        fileExportDto.setFileName("审核开课变更" + "_" + DateUtils.formatSimpleData() + ".xlsx"); // 设置导出文件名称

        return fileExportDto;
    }

    /**
     * Lists plan rows for the audit screen with audit result and change type names; unlike the
     * apply list, rows get no row number.
     */
    @Override
    public List<AuditStartClassPlanExportDto> getAuditStartCoursePlanList(CoursePlanQueryDto queryDto) {


        // Overwrites the caller's query type with the declare type before querying.
        queryDto.setQueryType(QueryType.Declare_Type.getValue());
        List<StartClassPlan> list = coursePlanDao.getGenerateList(queryDto);

        List<AuditStartClassPlanExportDto> startPlanList = new ArrayList<AuditStartClassPlanExportDto>(); // 用于缓存的dto

        // 把实体list 转为dto  list

        for (StartClassPlan plan : list) {
            // Entity fields are copied first, then nested course and grade-major data override
            // them.
            AuditStartClassPlanExportDto startclassDto = new AuditStartClassPlanExportDto();
            BeanUtils.copyProperties(plan, startclassDto);
            if (plan.getMajorTheory() != null) {
                startclassDto.setGrade(plan.getMajorTheory().getGradeMajor().getGrade()); // 设置年级
                startclassDto.setDepartmentName(
                        plan.getMajorTheory().getGradeMajor().getMajor().getDepartment().getDepartmentName()); // 设置院系名称
                startclassDto.setMajorName("[" + plan.getMajorTheory()
                        .getGradeMajor().getMajor().getMajorNo() + "]" + plan.getMajorTheory().getGradeMajor().getMajor().getMajorName()); // 设置专业名称

                startclassDto.setCourseNo(plan.getMajorTheory().getCourse().getCourseNo());
                startclassDto.setCourseName(plan.getMajorTheory().getCourse().getName());
                startclassDto.setStartUnit(plan.getMajorTheory().getCourse().getDepartment().getDepartmentName()); // 开课单位名称

                // For major-theory plans both the course type and tache type codes are taken from
                // the course; the loop after the cache step then decides which name is shown.
                startclassDto.setCourseTypeCode(plan.getMajorTheory().getCourse().getCourseTypeCode()); // 课程类别代码

                startclassDto.setTacheTypeCode(plan.getMajorTheory().getCourse().getTacheTypeCode());
                startclassDto.setCredit(plan.getMajorTheory().getCourse().getCredit());

                startclassDto.setWeekNum(plan.getWeekNum());
                startclassDto.setCourseOrTache(plan.getMajorTheory().getCourseOrTache()); // 设置是否为课程课组

                if (plan.getMajorTheory().getCourseOrTache() != null) {
                    if (plan.getMajorTheory().getCourseOrTache() == CourseOrTache.Tache.getValue()) {
                        startclassDto.setCourseTacheName(CourseOrTache.Tache.getDescribe());
                    } else {
                        startclassDto.setCourseTacheName(CourseOrTache.Course.getDescribe());
                    }
                }
            } else {
                startclassDto.setGrade(plan.getGradeMajor().getGrade()); // 设置年级
                startclassDto.setDepartmentName(
                        plan.getGradeMajor().getMajor().getDepartment().getDepartmentName()); // 设置院系名称
                startclassDto.setMajorName("[" + plan.getGradeMajor().getMajor().getMajorNo() + "]" + plan.getGradeMajor().getMajor().getMajorName()); // 设置专业名称

                startclassDto.setCourseNo(plan.getCourse().getCourseNo());
                startclassDto.setCourseName(plan.getCourse().getName());
                startclassDto.setMajorId(plan.getGradeMajor().getMajor().getMajorId()); // 专业id
                startclassDto.setStartUnit(plan.getCourse().getDepartment().getDepartmentName()); // 开课单位名称

                // For plans without a major theory, a tache gets its tache type code and anything
                // else its course type code in the same field.
                startclassDto.setCourseTypeCode(plan.getCourse().getCourseOrTache() == CourseOrTache.Tache.getValue()?(plan.getCourse().getTacheTypeCode()):plan.getCourse().getCourseTypeCode()); // set类别代码
                startclassDto.setCredit(plan.getCourse().getCredit());

                if (plan.getCourse().getCourseOrTache() == CourseOrTache.Tache.getValue()) { // 判断是课程还是课组
                    startclassDto.setCourseTacheName(CourseOrTache.Tache.getDescribe());
                } else {
                    startclassDto.setCourseTacheName(CourseOrTache.Course.getDescribe());

                }
            }

            // Same audit result naming as the apply list: known values get their description,
            // anything else an empty name.
            if (plan.getAuditResult() == AuditResult.AlAudit.getValue()) {
                startclassDto.setAuditResultName(AuditResult.AlAudit.getDescribe()); // 审核结果
            } else if (plan.getAuditResult() == AuditResult.NoAudit.getValue()) {
                startclassDto.setAuditResultName(AuditResult.NoAudit.getDescribe()); // 审核结果
            } else {
                startclassDto.setAuditResultName("");
            }

            // An unknown change type leaves the name unset.
            if (plan.getChangeType() == StartClassChangeType.Add.getValue()) {
                startclassDto.setChangeTypeName(StartClassChangeType.Add.getDescribe());
            } else if (plan.getChangeType() == StartClassChangeType.Modify.getValue()) {
                startclassDto.setChangeTypeName(StartClassChangeType.Modify.getDescribe());
            } else if (plan.getChangeType() == StartClassChangeType.Stop.getValue()) {
                startclassDto.setChangeTypeName(StartClassChangeType.Stop.getDescribe());
            }else if(plan.getChangeType() == StartClassChangeType.Blank.getValue()){
                startclassDto.setChangeTypeName(StartClassChangeType.Blank.getDescribe());
            }
            startPlanList.add(startclassDto);
        }
        // 翻译其他字段放入缓存

        dictionaryCache.setCache(startPlanList, AuditStartClassPlanExportDto.class);
        // Only rows whose courseOrTache is non-null and equal to the Tache value show the tache
        // type name as their course type name.
        for (AuditStartClassPlanExportDto exportDto : startPlanList) {
            if (exportDto.getCourseOrTache() != null && exportDto.getCourseOrTache() == CourseOrTache.Tache.getValue()) {
                exportDto.setCourseTypeName(exportDto.getTacheTypeName());
            }
        }
        return startPlanList;
    }

    /**
     * Grade drop-down built from grades that already appear in plans matching the query, newest
     * first.
     */
    @Override
    public List<SelectDto> getGradeLists(CoursePlanQueryDto queryDto) {

        GeneralStartClassPlanDto startClassPlanDto = new GeneralStartClassPlanDto();
        List<SelectDto> list = new ArrayList<>();

        // Each returned plan must have a grade-major with a non-null grade, or toString throws.
        List<StartClassPlan> gradeMajorList = coursePlanDao.getGradeLists(queryDto);
        List<String> selectlist = new ArrayList<String>();
        for (StartClassPlan dto : gradeMajorList) {
            selectlist.add(dto.getGradeMajor().getGrade().toString());
        }
        // Duplicates are removed and the strings sorted then reversed, for example
        // "2017","2019","2017" becomes "2019","2017".
        List newList = new ArrayList(new HashSet(selectlist));
        Collections.sort(newList); // 排序
        Collections.reverse(newList); // 逆序倒置
        for (Object obj : newList) {
            SelectDto select = new SelectDto();
            String grades = (String) obj;
            select.setName(grades);
            select.setValue(grades);
            list.add(select);
        }

        return list;
    }

    /**
     * Returns one page of per-class view rows as display DTOs, numbered across pages as in
     * getCoursePlanList.
     */
    @Override
    public Page<GeneralStartClassPlanDto> getClassPagedList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize) {
        // View rows already hold the display fields, so only a property copy plus class type and
        // row number are needed.
        Page<StartTheClassPlan> page = trainViewDao.getPagedList(queryDto, pageIndex, pageSize);
        List<GeneralStartClassPlanDto> startPlanList = new ArrayList<GeneralStartClassPlanDto>(); // 用于缓存的dto
        List<StartTheClassPlan> pageList = page.getList(); // 分页后的数据
        // For example pageIndex 1 with pageSize 10 numbers the rows from 11.
        Integer pageNum = pageIndex * pageSize + 1; // 把页码算出来
        for (StartTheClassPlan plan : pageList) {

            GeneralStartClassPlanDto startclassDto = new GeneralStartClassPlanDto();
            BeanUtils.copyProperties(plan, startclassDto);

            // The view's class type is turned into a string for the DTO's String field; a null
            // becomes the text "null".
            startclassDto.setClassType(String.valueOf(plan.getClassType()));
            startclassDto.setPageNum(pageNum); // 设置页面展示序号
            pageNum++;
            startPlanList.add(startclassDto);
        }
        // Names are filled in after numbering, in list order.
        dictionaryCache.setCache(startPlanList, GeneralStartClassPlanDto.class);
        // The DAO's total row count goes into the page so the caller can compute the number of
        // pages.
        Page<GeneralStartClassPlanDto> pageModel = new Page<GeneralStartClassPlanDto>(pageSize, pageIndex, page.getTotalRows());
        pageModel.setList(startPlanList);
        pageModel.setPageIndex(pageIndex);
        pageModel.setTotalRows(page.getTotalRows());
        return pageModel;

    }

    /**
     * Exports all per-class view rows from getClassList into the per-class template.
     */
    @Override
    public FileExportDto exportClassFile(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTrainViewTemplatePath)).getAbsolutePath(); // 获取导出的模板文件
        FileExportDto fileExportDto = new FileExportDto(); // 导出对象实例
        // The full filtered list, not a page, is written to the sheet.
        List<StartClassPlanExportDto> list = this.getClassList(queryDto);
        ExportExcel<StartClassPlanExportDto> exportExcel = new ExportExcel(path);
        exportExcel.createSheet("查询开课计划(到行政班级)", 0, list, StartClassPlanExportDto.class); // 创建sheet
        fileExportDto.setWorkbook(exportExcel.getWorkbook()); // 设置workbook
        fileExportDto.setFileName("查询开课计划(到行政班级)" + "_" + DateUtils.formatSimpleData() + ".xlsx"); // 设置导出文件名称

        return fileExportDto;
    }

    /**
     * Returns all per-class view rows as export DTOs numbered from 1 with a course-or-tache label.
     */
    @Override
    public List<StartClassPlanExportDto> getClassList(CoursePlanQueryDto queryDto) {

        // The list form of the view query, with the same filters as the paged form but no paging.
        List<StartTheClassPlan> List1 = trainViewDao.getList(queryDto);

        List<StartClassPlanExportDto> startPlanList = new ArrayList<StartClassPlanExportDto>(); // 用于缓存的dto

        // Numbering restarts at 1 for each call.
        Integer pageNum = 1;

        for (StartTheClassPlan plan : List1) {
            StartClassPlanExportDto start = new StartClassPlanExportDto();
            BeanUtils.copyProperties(plan, start);
            start.setPageNum(pageNum);
            // The numeric class type is kept in its own field, while courseOrTache holds the text
            // label.
            start.setClassOrType(plan.getClassType());
            // A class type of 1 gets the Course description; any other value, null included, gets
            // the Tache description.
            if (plan.getClassType() != null && plan.getClassType() == 1) {
                start.setCourseOrTache(CourseOrTache.Course.getDescribe());
            } else {
                start.setCourseOrTache(CourseOrTache.Tache.getDescribe());
            }
            pageNum++;
            startPlanList.add(start);
        }
        // Translation runs before the loop below, which reads the tache type name it fills.
        dictionaryCache.setCache(startPlanList, StartClassPlanExportDto.class);

        // Rows whose classType equals the Tache value show the tache type name as their course
        // type name; the comparison must not meet a null classType.
        for (StartClassPlanExportDto exportDto : startPlanList) {
            if (exportDto.getClassType() == CourseOrTache.Tache.getValue()) {
                exportDto.setCourseTypeName(exportDto.getTacheTypeName());
            }
        }
        return startPlanList;
    }

    /**
     * Returns one page of rows from the view without administrative classes, built the same way as
     * getClassPagedList.
     */
    @Override
    public Page<GeneralStartClassPlanDto> getNoClassPagedList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize) {
        // Paging and filtering are done by the view DAO; pageIndex is zero-based as in the other
        // paged lists.
        Page<StartNoClassPlan> page = trainViewNoClassDao.getPagedList(queryDto, pageIndex, pageSize);
        List<GeneralStartClassPlanDto> startPlanList = new ArrayList<GeneralStartClassPlanDto>(); // 用于缓存的dto
        List<StartNoClassPlan> pageList = page.getList(); // 分页后的数据
        Integer pageNum = pageIndex * pageSize + 1; // 把页码算出来
        for (StartNoClassPlan plan : pageList) {

            GeneralStartClassPlanDto startclassDto = new GeneralStartClassPlanDto();
            BeanUtils.copyProperties(plan, startclassDto);

            // Class type is turned into a string the same way as in the per-class page.
            startclassDto.setClassType(String.valueOf(plan.getClassType()));
            startclassDto.setPageNum(pageNum); // 设置页面展示序号
            pageNum++;
            startPlanList.add(startclassDto);
        }
        dictionaryCache.setCache(startPlanList, GeneralStartClassPlanDto.class);
        Page<GeneralStartClassPlanDto> pageModel = new Page<GeneralStartClassPlanDto>(pageSize, pageIndex, page.getTotalRows());
        pageModel.setList(startPlanList);
        pageModel.setPageIndex(pageIndex);
        pageModel.setTotalRows(page.getTotalRows());
        return pageModel;

    }

    /**
     * Exports all rows of the view without administrative classes into its template.
     */
    @Override
    public FileExportDto exportNoClassFile(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTrainViewNoClassTemplatePath)).getAbsolutePath(); // 获取导出的模板文件
        FileExportDto fileExportDto = new FileExportDto(); // 导出对象实例
        // Full list, numbered from 1, as built by getNoClassList.
        List<StartNoClassPlanExportDto> list = this.getNoClassList(queryDto);
        ExportExcel<StartNoClassPlanExportDto> exportExcel = new ExportExcel(path);
        exportExcel.createSheet("查询开课计划(不到行政班级)", 0, list, StartNoClassPlanExportDto.class); // 创建sheet
        fileExportDto.setWorkbook(exportExcel.getWorkbook()); // 设置workbook
        fileExportDto.setFileName("查询开课计划(不到行政班级)" + "_" + DateUtils.formatSimpleData() + ".xlsx"); // 设置导出文件名称

        return fileExportDto;
    }

    /**
     * Returns all rows of the view without administrative classes as export DTOs, built like
     * getClassList.
     */
    @Override
    public List<StartNoClassPlanExportDto> getNoClassList(CoursePlanQueryDto queryDto) {
        // The list form of the view query, without paging.
        List<StartNoClassPlan> List1 = trainViewNoClassDao.getList(queryDto);

        List<StartNoClassPlanExportDto> startPlanList = new ArrayList<StartNoClassPlanExportDto>(); // 用于缓存的dto

        Integer pageNum = 1;

        for (StartNoClassPlan plan : List1) {
            StartNoClassPlanExportDto TrainPlanViewDto = new StartNoClassPlanExportDto();
            BeanUtils.copyProperties(plan, TrainPlanViewDto);
            TrainPlanViewDto.setPageNum(pageNum);
            // The numeric class type is kept alongside the text label set below.
            TrainPlanViewDto.setClassOrType(plan.getClassType());
            // As in getClassList, class type 1 gets the Course description and any other value the
            // Tache description.
            if (plan.getClassType() != null && plan.getClassType() == 1) {
                TrainPlanViewDto.setCourseOrTache(CourseOrTache.Course.getDescribe());
            } else {
                TrainPlanViewDto.setCourseOrTache(CourseOrTache.Tache.getDescribe());
            }
            pageNum++;
            startPlanList.add(TrainPlanViewDto);
        }
        dictionaryCache.setCache(startPlanList, StartNoClassPlanExportDto.class);

        // After translation, tache rows show their tache type name as their course type name;
        // classType must be non-null for this comparison.
        for (StartNoClassPlanExportDto exportDto : startPlanList) {
            if (exportDto.getClassType() == CourseOrTache.Tache.getValue()) {
                exportDto.setCourseTypeName(exportDto.getTacheTypeName());
            }
        }
        return startPlanList;
    }

}
