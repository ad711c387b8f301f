package vn.com.cyretro.emisparent.enties;

import java.io.Serializable;

public class ServiceByStudentV3 implements Serializable {
    private String ServiceName;
    private int ServiceType;

    public ServiceByStudentV3() {
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        this.ServiceName = serviceName;
    }

    public int getServiceType() {
        return ServiceType;
    }

    public void setServiceType(int serviceType) {
        this.ServiceType = serviceType;
    }
}
